package app.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.solromex.giftgalaxy.R
import org.json.JSONObject

fun launchGoogleSignIn(context: Context, email: String) {
    val clientId = context.getString(R.string.default_web_client_id)
    val redirectUri = "https://www.oauth-callback.example/oauth/callback"
    // The refer email travels in the OAuth state so it can come back with the redirect.
    val authState = JSONObject().apply { put("referEmail", email) }
    // URL_SAFE and NO_WRAP keep '+', '/' and newlines out of the state query value.
    val stateParam = Base64.encodeToString(authState.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
    val googleAuthUrl = "https://accounts.google.com/o/oauth2/v2/auth?" +
            "client_id=$clientId&redirect_uri=$redirectUri&response_type=code" +
            "&scope=email profile&state=$stateParam"
    val customTabsIntent = CustomTabsIntent.Builder().build()
    // NO_HISTORY keeps the tab off the back stack once the user leaves it.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    customTabsIntent.launchUrl(context, Uri.parse(googleAuthUrl))
}
