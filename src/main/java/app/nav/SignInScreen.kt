/*
 * Shows SignInContent for the sign_in route, forwarding the navController, coroutine scope,
 * context and redirect values given at construction. The scope, back stack entry and changed flags
 * are ignored, so sign-in never reads route arguments.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry as BackStackEntry
import android.content.Context
import account.SignInContent
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentScope as ContentScope
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * All six values are fixed when the instance is made, so a different redirect target takes effect
 * only through a new SignInScreen.
 */
class SignInScreen(
    val navController: NavHostController,
    val activityScope: LifecycleCoroutineScope,
    val context: Context,
    val redirected: Boolean,
    val referEmail: String,
    val redirectUrl: String,
) : Lambda<Unit>(4), Function4<ContentScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        entry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit {
        SignInContent(
            navController,
            null,
            activityScope,
            context,
            redirected,
            referEmail,
            redirectUrl,
            composer,
            4616,
            2,
        )
        return Unit
    }
}
