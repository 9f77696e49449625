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
        isSignedIn: Boolean,
        redirected: Boolean,
        referEmail: String,
        redirectUrl: String,
        activity: Context,
        activityScope: LifecycleCoroutineScope,
        composer: Composer,
        changed: Int
    ) = host.AppNavigation(navController, isSignedIn, redirected, referEmail, redirectUrl, activity, activityScope, composer, changed)
}
