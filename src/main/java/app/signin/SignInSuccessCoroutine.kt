/*
 * Acts on a sign-in state once the user is registered on the server. It marks the user signed in,
 * shows a toast, goes to home_screen with sign_in popped, and resets the view model's state. When
 * isRegisteredOnServer is false, nothing follows the first call.
 */
package app.signin

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.solromex.giftgalaxy.MainActivity
import com.solromex.giftgalaxy.presentation.sign_in.SignInState
import kotlinx.coroutines.flow.update
import W9.d_2

fun handleSignInSuccess(
    state: SignInState,
    context: Context,
    navController: NavController,
    viewModel: SignInViewModel
) {
    d_2.a.a("isRegisteredOnServer " + state.isRegisteredOnServer)
    if (state.isRegisteredOnServer) {
        // The flag is saved only when the context is MainActivity; the toast and navigation still
        // run otherwise.
        val mainActivity = if (context is MainActivity) context else null
        if (mainActivity != null) {
            mainActivity.sharedPreferences.edit()?.putBoolean("isSignedIn", true)?.apply()
        }
        Toast.makeText(context, "Sign in successful", Toast.LENGTH_LONG).show()
        navController.navigate("home_screen", navOptions(PopUpToSignInLambda.instance))
        // Reset the sign-in state
        viewModel.stateFlow.update { SignInState() }
    }
}
