/*
 * Hosts all content and receives the sign-in redirect. readRedirect checks a launch or new intent
 * against the stored nonce and, when they match, fills the three Ref holders; showContent then
 * passes those holders and the stored sign-in flag to AppContentLambda. Content set later reads
 * the same holder objects, so it sees whatever a redirect wrote into them.
 */
package com.solromex.giftgalaxy

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.di.AppContentLambda
import app.di.DialogClickListener
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * The app's only activity. It starts on home when the user has signed in before, else on sign-in; the OAuth
 * redirect (https://www.oauth-callback.example/oauth/callback) comes back into it with the refer email and the
 * sign-in's nonce in its state.
 */
class MainActivity : ComponentActivity() {
    lateinit var sharedPreferences: SharedPreferences

    /** Set by the OAuth redirect: that it came back, the refer email in its state, and its URL. */
    private val redirected = Ref.BooleanRef()
    private val referEmail = Ref.ObjectRef<String>().apply { element = "" }
    private val redirectUrl = Ref.ObjectRef<String>().apply { element = "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened first, because readRedirect and showContent both read these preferences.
        sharedPreferences = getSharedPreferences("SignInPrefs", MODE_PRIVATE)
        // Read before the first showContent, so a cold start through the redirect renders with its
        // values already set.
        readRedirect(intent)
        showContent()
    }

    /** The redirect reaches the running activity (singleTask); the content is set again with its values. */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any other intent leaves the current content in place.
        if (readRedirect(intent)) showContent()
    }

    private fun showContent() {
        // Read on every call, so a flag written during sign-in takes effect when the redirect sets
        // the content again.
        val isSignedIn = sharedPreferences.getBoolean("isSignedIn", false)
        setContent(content = uncheckedCast(AppContentLambda(isSignedIn, redirected, referEmail, redirectUrl, this)))
    }

    private fun readRedirect(intent: Intent?): Boolean {
        val data = intent?.data
        // Only an exact host and path match; any other link opens the app without counting as a
        // redirect.
        if (data == null || data.host != "www.oauth-callback.example" || data.path != "/oauth/callback") return false
        // Only the redirect of the app's own latest launch counts: its state carries the nonce launchGoogleSignIn kept.
        val nonce = sharedPreferences.getString("oauthNonce", null)
        val authState = stateOf(data)
        // No stored nonce, an unreadable state or a different nonce rejects the redirect and
        // leaves the holders unchanged.
        if (nonce == null || authState?.optString("nonce") != nonce) return false
        redirected.element = true
        referEmail.element = authState.optString("referEmail")
        redirectUrl.element = data.toString()
        return true
    }

    /** The update dialog: Update opens the store listing, Exit closes the app. */
    fun showUpdateDialog() {
        // Not cancelable: the back key and taps outside do not close it, only its two buttons.
        AlertDialog.Builder(this)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.update_now, DialogClickListener(this, 0))
            .setNegativeButton(R.string.update_exit, DialogClickListener(this, 1))
            .show()
    }

    private fun stateOf(redirect: Uri): JSONObject? {
        val authState = redirect.getQueryParameter("state") ?: return null
        return try {
            // state is URL-safe Base64 of a JSON object such as {"nonce":"n1","referEmail":"r1"};
            // bad Base64 or bad JSON throws, and the catch below turns that into null.
            JSONObject(String(Base64.decode(authState, Base64.URL_SAFE), Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * T is erased, so this cast checks nothing; setContent takes the object as its composable
     * content.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T
}
