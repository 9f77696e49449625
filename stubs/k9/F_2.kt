// Stand-in for R8-minified k9.F_2, a static bucket of kotlinx.coroutines: y = launch with default arguments,
// s = handleCoroutineException.
package k9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

object F_2 {
    /**
     * Ignores start and mask, so every coroutine launches with the default start.
     */
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun s(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
