// Stand-in for R8's merged static-utility class B4.g_2; each member does its own job.
package B4

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object g_2 {
    /** Hilt's Contexts.getApplication: the Application behind a context. */
    @JvmStatic
    fun E(context: Context): Application = context.applicationContext as Application

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun <T> q(value: T): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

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
