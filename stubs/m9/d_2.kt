// Stand-in for R8-minified m9.d_2: kotlinx.coroutines BufferedChannel; m(cause, false) = close(cause),
// e() = tryReceive() giving the element, or the failed marker m9.j_2.
package m9

import kotlinx.coroutines.channels.Channel

fun Channel<Any?>.m(cause: Throwable?, cancel: Boolean): Boolean = if (cancel) { cancel(java.util.concurrent.CancellationException(cause?.message).apply { initCause(cause) }); true } else close(cause)

fun Channel<Any?>.e(): Any? {
    val result = tryReceive()
    return if (result.isSuccess) result.getOrNull() else j_2(result.exceptionOrNull())
}
