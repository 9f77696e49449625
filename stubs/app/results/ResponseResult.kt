// Stands for Volley's com.android.volley.Response: a result or an error.
package app.results

class ResponseResult(val result: Any?, val error: Exception? = null) {
    val isSuccess get() = error == null
}
