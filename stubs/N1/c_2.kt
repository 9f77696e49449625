// Stand-in for minified N1.c_2, the producer of lifecycle-runtime-compose's collectAsStateWithLifecycle: while
// the lifecycle is at least minActiveState, collects the flow into the state (in context unless it is empty).
package N1

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
fun c_2(
    lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, flow: n9.V_2, unused: Any?,
): suspend (MutableState<Any?>) -> Unit = { state ->
    lifecycle.repeatOnLifecycle(minActiveState) {
        if (context == EmptyCoroutineContext) flow.a.collect { state.value = it }
        else withContext(context) { flow.a.collect { state.value = it } }
    }
}
