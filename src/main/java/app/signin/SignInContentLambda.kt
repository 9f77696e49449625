package app.signin

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.navigation.SignInNavigationGraph

/**
 * All arguments are fixed at construction, and SignInScreen always gets these captured values. A
 * new refer email or redirect URL needs a new instance.
 */
class SignInContentLambda(
    private val navController: NavController,
    private val viewModel: SignInViewModel,
    private val activityScope: LifecycleCoroutineScope,
    private val context: Context,
    private val redirected: Boolean,
    private val referEmail: String,
    private val redirectUrl: String
) {
    @Composable
    operator fun invoke() {
        SignInNavigationGraph.SignInScreen(
            navController, viewModel, activityScope, context,
            redirected, referEmail, redirectUrl
        )
    }
}
