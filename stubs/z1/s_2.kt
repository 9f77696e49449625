// Stand-in for R8-minified z1.s_2: DataStoreImpl's onUndeliveredElement lambda, which fails the message's
// acknowledgement with the cause.
package z1

import kotlinx.coroutines.CompletableDeferred

object s_2 {
    /**
     * Acts only when the message is itself a CompletableDeferred, whereas DataStore fails the ack
     * held by the update message.
     */
    @JvmField
    val a: (Any?, Any?) -> Any? = { message, cause ->
        (message as? CompletableDeferred<*>)?.completeExceptionally(
            cause as? Throwable ?: java.util.concurrent.CancellationException("DataStore scope was cancelled before updateData could complete")
        )
        Unit
    }
}
