// Stand-in for the invented name navigation.AppNavigation.AppNavHost: hands on to the app's host.AppNavigation.
package navigation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavHostController

object AppNavigation {
    @Suppress("FunctionName")
    fun AppNavHost(
        navController: NavHostController,
        i: Boolean,
        state: Boolean,
        title: String,
        message: String,
        activity: Context,
        scope: LifecycleCoroutineScope,
        composer: Composer,
        changed: Int
    ) = host.AppNavigation(navController, i, state, title, message, activity, scope, composer, changed)
}
