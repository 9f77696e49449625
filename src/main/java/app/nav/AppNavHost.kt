/*
 * Re-runs AppNavigation with a fixed set of values. An AppNavHost captures every argument of one
 * AppNavigation call, and invoking it with a composer repeats that call with the same values.
 */
package app.nav

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.navigation.NavHostController
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import host.AppNavigation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AppNavHost(
    val navController: NavHostController,
    val isSignedIn: Boolean,
    val redirected: Boolean,
    val referEmail: String,
    val redirectUrl: String,
    val context: Context,
    val activityScope: LifecycleCoroutineScope,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit {
        // The changed value passed in is not used. Instead, the stored changedFlags, with bit 0
        // set, go through updateChangedFlags.
        AppNavigation(
            navController,
            isSignedIn,
            redirected,
            referEmail,
            redirectUrl,
            context,
            activityScope,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
        return Unit
    }
}
