// Stands for Volley's ExecutorDelivery.ResponseDeliveryRunnable (merged runnable, id 11): hands the response or
// error to the request's listener, marks it done, then runs the completion callback.
package app.runnables

import app.requests.QueuedRequest
import app.results.ResponseResult

class DeliveryTask(
    val kind: Int,
    private val request: QueuedRequest,
    private val response: ResponseResult,
    private val callback: Runnable?,
    val intermediate: Boolean,
) : Runnable {
    /**
     * Volley also skips canceled requests and calls finish for done.
     */
    override fun run() {
        if (response.isSuccess) request.listener(response.result) else request.errorListener(response.error!!)
        request.addMarker(if (intermediate) "intermediate-response" else "done")
        callback?.run()
    }
}
