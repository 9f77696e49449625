/*
 * Starts a Google OAuth authorization-code sign-in with PKCE in a Custom Tab. launchGoogleSignIn
 * saves a random nonce and code verifier to SignInPrefs. It derives the S256 challenge from the
 * verifier, packs the refer email and nonce into a Base64 JSON state, and opens the authorization
 * URL.
 */
package app.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.solromex.giftgalaxy.R
import org.json.JSONObject
import java.security.MessageDigest
import java.security.SecureRandom

fun launchGoogleSignIn(context: Context, email: String) {
    val clientId = context.getString(R.string.default_web_client_id)
    val redirectUri = "https://www.oauth-callback.example/oauth/callback"
    // A fresh nonce for the state and a PKCE code verifier, kept until the redirect: MainActivity takes only a
    // redirect whose state carries the nonce, and the code is exchanged with the verifier.
    val nonce = randomUrlSafe()
    val codeVerifier = randomUrlSafe()
    context.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).edit()
        .putString("oauthNonce", nonce).putString("codeVerifier", codeVerifier).apply()
    // SHA-256 of the ASCII verifier, encoded as unpadded URL-safe Base64, so the 32 digest bytes
    // become 43 characters.
    val codeChallenge = urlSafe(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)))
    val authState = JSONObject().apply { put("referEmail", email); put("nonce", nonce) }
    // The URL-safe alphabet keeps '+' and '/' out of the query string, and NO_WRAP keeps it on one
    // line; '=' padding is kept here.
    val stateParam = Base64.encodeToString(authState.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
    val googleAuthUrl = "https://accounts.google.com/o/oauth2/v2/auth?" +
            "client_id=$clientId&redirect_uri=$redirectUri&response_type=code" +
            "&scope=email profile&state=$stateParam&code_challenge=$codeChallenge&code_challenge_method=S256"
    val customTabsIntent = CustomTabsIntent.Builder().build()
    // Keeps the tab out of the back stack once the user leaves it.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    customTabsIntent.launchUrl(context, Uri.parse(googleAuthUrl))
}

private fun urlSafe(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

/**
 * 32 random bytes encode to 43 unpadded characters, used for both the nonce and the verifier.
 */
private fun randomUrlSafe() = urlSafe(ByteArray(32).also { SecureRandom().nextBytes(it) })
