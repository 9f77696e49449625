// Stand-in for R8's merged static-utility class B4.g_2; each member does its own job.
package B4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object g_2 {
    /** rememberSaveable(inputs, saver, init) in compiled form (the body of rememberNavController). */
    @JvmStatic
    fun U(inputs: Array<out Any?>, saver: Saver<*, *>, init: () -> Any, composer: Composer, changed: Int): Any {
        @Suppress("UNCHECKED_CAST")
        val typedSaver = saver as Saver<Any, Any>
        val body: @Composable () -> Any = { rememberSaveable(*inputs, saver = typedSaver, init = init) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any)(composer, changed)
    }
}
