// Stands for Volley ExecutorDelivery's Executor that posts to a Handler (merged class, id 1).
package app.exec

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(private val handler: Handler, val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
