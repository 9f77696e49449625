// Stand-in for R8's merged static-utility class B4.g_2; each member does its own job.
package B4

import android.app.Application
import android.content.Context

object g_2 {
    /** Hilt's Contexts.getApplication: the Application behind a context. */
    @JvmStatic
    fun E(context: Context): Application = context.applicationContext as Application

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun <T> q(value: T): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
