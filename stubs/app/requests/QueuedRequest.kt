// Stands for Volley's com.android.volley.Request: its lock, delivered flag, event markers and listeners.
package app.requests

class QueuedRequest(val listener: (Any?) -> Unit, val errorListener: (Exception) -> Unit) {
    val lock = Any()
    var delivered = false
    val markers = ArrayList<String>()

    fun addMarker(tag: String) {
        markers.add(tag)
    }
}
