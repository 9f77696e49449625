/*
 * SignInContent picks the sign-in view model and passes it, with the rest of its arguments
 * unchanged, to SignInContentLambda, which it invokes inside the supplied composer.
 */
package account

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavHostController
import app.signin.SignInContentLambda
import app.signin.SignInViewModel
import ui.renderIn

/**
 * The sign-in route in compiled form; bit 2 of [default] means the view model was left out and comes from the
 * app's container. The screen itself is SignInNavigationGraph.SignInScreen, reached through SignInContentLambda.
 */
@Suppress("UNUSED_PARAMETER")
fun SignInContent(
    navController: NavHostController,
    viewModel: SignInViewModel?,
    activityScope: LifecycleCoroutineScope,
    context: Context,
    redirected: Boolean,
    referEmail: String,
    redirectUrl: String,
    composer: Composer,
    changed: Int,
    default: Int,
) = renderIn(composer) {
    // Infix and binds tighter than !=, so this reads (default and 2) != 0. A default of 2 asks
    // Hilt for the view model; a default of 0 uses viewModel, and a null there throws.
    val signInViewModel = if (default and 2 != 0) hiltViewModel<SignInViewModel>() else viewModel!!
    SignInContentLambda(navController, signInViewModel, activityScope, context, redirected, referEmail, redirectUrl).invoke()
}
