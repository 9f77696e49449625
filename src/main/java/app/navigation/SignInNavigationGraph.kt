/*
 * SignInScreen shows the sign-in form and finishes an OAuth redirect. When the app comes back with
 * a code, it trades the code and PKCE verifier for a Firebase sign-in, takes the user's ID token
 * and sends it through sendTokenCoroutine. handleSignInSuccess reacts to each new ui state, and
 * the button starts the flow with launchGoogleSignIn.
 */
package app.navigation

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.signin.InviteCodeFieldLambda
import app.signin.SignInActionButtonLambda
import app.signin.SignInViewModel
import app.signin.handleSignInSuccess
import app.signin.launchGoogleSignIn
import app.signin.sendTokenCoroutine
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import usecase.FetchIdToken

/** The sign-in screen. */
object SignInNavigationGraph {
    /**
     * [redirected] is true when the OAuth redirect has come back into the app: [redirectUrl] is then the redirect URL,
     * whose one-time code signs the user in with Firebase for the ID token the server verifies, and [referEmail] the refer email that travelled in its state.
     * The check runs in the activity's scope [activityScope]; a verified user goes on to home.
     */
    @Composable
    fun SignInScreen(
        navController: NavController,
        viewModel: SignInViewModel,
        activityScope: LifecycleCoroutineScope,
        context: Context,
        redirected: Boolean,
        referEmail: String,
        redirectUrl: String,
    ) {
        // Delegated, so every new ui state recomposes the screen and restarts the effect keyed on
        // it below.
        val state by viewModel.uiState.collectAsState()
        // Seeded from referEmail only on first composition and kept across recreation, so a later
        // referEmail does not overwrite what was typed.
        var referEmailInput by rememberSaveable { mutableStateOf(referEmail) }
        // Keyed on both values, so the code is exchanged once per redirect, not on each
        // recomposition.
        LaunchedEffect(redirected, redirectUrl) {
            val redirect = Uri.parse(redirectUrl)
            val code = if (redirected) redirect.getQueryParameter("code") else null
            // A missing or empty code, or no redirect at all, leaves the form as it is.
            if (!code.isNullOrEmpty()) {
                // The PKCE verifier launchGoogleSignIn kept proves that this app asked for the code.
                val codeVerifier = context.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).getString("codeVerifier", null)
                // Launched in the activity's scope, so the exchange keeps running if this
                // composable leaves the composition and its effect is cancelled.
                activityScope.launch {
                    // The query is cleared, so the code and state parameters drop off and the URI
                    // matches the one the code was issued for.
                    val idToken = idTokenFor(code, redirect.buildUpon().clearQuery().build().toString(), codeVerifier)
                    // referEmail here is the value from the redirect, not the text field; a null
                    // token sends nothing.
                    if (idToken != null) sendTokenCoroutine(viewModel, idToken, referEmail)
                }
            }
        }
        LaunchedEffect(state) { handleSignInSuccess(state, context, navController, viewModel) }
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Gift Galaxy", style = MaterialTheme.typography.headlineMedium)
            OutlinedTextField(
                value = referEmailInput,
                onValueChange = { referEmailInput = it },
                label = { InviteCodeFieldLambda.instance() },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The typed email goes to launchGoogleSignIn, which is how it comes back as referEmail
            // after the redirect.
            Button(
                onClick = { launchGoogleSignIn(context, referEmailInput) },
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                border = BorderStroke(1.dp, Color.Gray),
                modifier = Modifier.fillMaxWidth(),
            ) { with(SignInActionButtonLambda.signUpButton) { invoke() } }
            // The login-issue link shows only on Android 12 (API 31) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                TextButton(onClick = { navController.navigate("LoginIssue") }) {
                    with(SignInActionButtonLambda.resolveLoginButton) { invoke() }
                }
            }
        }
    }

    /** Firebase signs in with the redirect's one-time code and its PKCE verifier; its user's ID token, or null when refused. */
    private suspend fun idTokenFor(code: String, redirectUri: String, codeVerifier: String?): String? {
        val auth = FirebaseAuth.getInstance()
        return try {
            // Tasks.await blocks the thread, so it runs on IO. The sign-in result is discarded;
            // only that it did not throw matters.
            withContext(Dispatchers.IO) { Tasks.await(auth.signInWithAuthorizationCode(code, redirectUri, codeVerifier)) }
            FetchIdToken(auth)()
        } catch (e: Exception) {
            Timber.e(e, "Sign-in refused")
            null
        }
    }
}
