package app.signin

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.navigation.SignInNavigationGraph

/**
 * All arguments are fixed at construction, and SignInScreen always gets these captured values. A
 * new email or invite code needs a new instance.
 */
class SignInContentLambda(
    private val navController: NavController,
    private val viewModel: SignInViewModel,
    private val backStackEntry: LifecycleCoroutineScope,
    private val context: Context,
    private val enabled: Boolean,
    private val email: String,
    private val inviteCode: String
) {
    @Composable
    operator fun invoke() {
        SignInNavigationGraph.SignInScreen(
            navController, viewModel, backStackEntry, context,
            enabled, email, inviteCode
        )
    }
}
