// Stand-in for minified L.P0_2, the effect lambda of produceState: runs the producer on the state.
@file:JvmName("P0_2Upper")
package L

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun P0_2(producer: suspend (MutableState<Any?>) -> Unit, state: MutableState<Any?>, unused: Any?): suspend CoroutineScope.() -> Unit =
    { producer(state) }
