/*
 * Runs MainActivity under Robolectric against the test's ApiServer and covers the sign-in
 * redirect, the start routes chosen from stored sign-in state and server status, the login-issue
 * screen and the update dialog. A TestWatcher outside the compose rule prepares the server and the
 * sign-in page before the activity launches. For tests whose names start with signedIn, it also
 * prepares a user, a token row and the signed-in preference. Sign-in tests take the URL the app
 * opens, run it through googleRedirectFor, and hand the resulting redirect back to the activity
 * via onNewIntent.
 */
package com.solromex.giftgalaxy

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.GoogleSignInPage
import com.solromex.giftgalaxy.data.local.TokenDatabase
import com.solromex.giftgalaxy.data.models.Token
import keystore.AndroidKeyStoreStandIn
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import usecase.CryptoManager
import kotlin.concurrent.thread

/** The app from MainActivity against the API server stand-in: start routes, status routes, update dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MainActivityTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /** Before the activity starts: the server, and for tests named signedIn* a signed-in user with [status]. */
    private val setUp = object : TestWatcher() {
        override fun starting(description: Description) {
            AndroidKeyStoreStandIn.install()
            System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
            GoogleSignInPage.register()
            // The test's name drives the setup. A name ending in Maintenance turns maintenance on.
            // Every other test sets the flag back to false, because ApiServer is an object shared
            // across tests.
            ApiServer.maintenance = description.methodName.endsWith("Maintenance")
            if (description.methodName.startsWith("signedIn")) {
                val session = ApiServer.createUser(EMAIL)
                // A name ending in Blocked stores the user as "blocked"; any other signedIn test
                // gets "active".
                ApiServer.users.getValue(EMAIL).status = if (description.methodName.endsWith("Blocked")) "blocked" else "active"
                val db = (app as GiftGalaxyApplication).container.tokenDatabaseProvider.get() as TokenDatabase
                // The session is encrypted with CryptoManager and inserted on another thread that
                // is joined at once, so the row exists before the activity reads it.
                thread { db.tokenDao().insert(Token(CryptoManager.encrypt(session), EMAIL)) }.join()
                // commit, not apply, writes the flag synchronously, so it is set before
                // MainActivity starts.
                app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSignedIn", true).commit()
            }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setUp).around(compose)

    /**
     * Polls for up to 10 s for at least one node with the text. On timeout it throws, and the
     * negative tests catch that with runCatching.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithTextCount(text) > 0
    }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    /**
     * Sends the redirect to the activity that is already running, as an ACTION_VIEW intent through
     * onNewIntent, on its UI thread.
     */
    private fun deliver(redirect: Uri) = compose.activityRule.scenario.onActivity {
        it.onNewIntent(Intent(Intent.ACTION_VIEW, redirect))
    }

    @Test
    fun signInFromTheButtonThroughTheRedirectOpensHome() {
        compose.onNodeWithText("SIGN UP").performClick()
        // Clicking SIGN UP starts an activity for the sign-in URL. nextStartedActivity removes it
        // from Robolectric's record of started activities.
        val customTab = shadowOf(compose.activity).nextStartedActivity
        assertEquals("accounts.google.com", customTab.data!!.host)
        // The URL is replayed against the server's sign-in page with this email to get the
        // redirect the app expects.
        deliver(googleRedirectFor(customTab.data!!, "new.user@example.com"))
        waitForText("App Prize")
        assertTrue(app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).getBoolean("isSignedIn", false))
        assertEquals("Sign in successful", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiServer.users.containsKey("new.user@example.com"))
    }

    @Test
    fun aTokenTheServerRefusesStaysOnSignIn() {
        compose.onNodeWithText("SIGN UP").performClick()
        val redirect = googleRedirectFor(shadowOf(compose.activity).nextStartedActivity.data!!, "refused@example.com")
        // The redirect is built first and idTokens is cleared afterwards, so the server no longer
        // knows the token the redirect leads to.
        ApiServer.idTokens.clear()
        deliver(redirect)
        // Success here means the home text never appeared within the 10 s wait.
        assertFalse(runCatching { waitForText("App Prize") }.isSuccess)
        compose.onNodeWithText("SIGN UP").assertExists()
        assertFalse(app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).getBoolean("isSignedIn", false))
    }

    @Test
    fun aRedirectTheAppDidNotAskForSignsNobodyIn() {
        compose.onNodeWithText("SIGN UP").performClick()
        // Another sign-in's redirect: its state ("{}") lacks this launch's nonce, its code has no PKCE challenge.
        val other = Uri.parse("https://accounts.google.com/o/oauth2/v2/auth?response_type=code&state=e30&redirect_uri=" +
            Uri.encode("https://www.oauth-callback.example/oauth/callback"))
        deliver(googleRedirectFor(other, "forged@example.com"))
        assertFalse(runCatching { waitForText("App Prize") }.isSuccess)
        // The forged redirect must not create a server account for its email.
        assertFalse(ApiServer.users.containsKey("forged@example.com"))
    }

    /**
     * These three tests do all their work in setUp: the signedIn prefix stores a session, and the
     * Blocked and Maintenance suffixes choose the screen that must appear.
     */
    @Test
    fun signedInStartOpensHome() = waitForText("App Prize")

    @Test
    fun signedInBlocked() = waitForText("Your Account is Blocked.")

    @Test
    fun signedInMaintenance() = waitForText("Server is Under Maintenance.")

    @Test
    fun resolveLoginIssueOpensItsScreen() {
        compose.onNodeWithText("Resolve Login Issue").performClick()
        compose.onNodeWithText("Open Settings").performClick()
        // The Open Settings button must start the system's open-by-default settings action.
        assertEquals(android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, shadowOf(compose.activity).nextStartedActivity.action)
    }

    @Test
    fun updateDialogOpensTheStoreOrCloses() {
        // onActivity runs showUpdateDialog on the activity's thread; the shadow then returns the
        // dialog it shows.
        compose.activityRule.scenario.onActivity { it.showUpdateDialog() }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = shadowOf(compose.activity).nextStartedActivity
        // Joining the last path segment and the query compares only the package part of the store
        // intent, whatever its scheme and host.
        assertEquals("details?id=com.solromex.giftgalaxy", store.data!!.lastPathSegment + "?" + store.data!!.query)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button finishes the activity.
        assertTrue(compose.activity.isFinishing)
    }

    private companion object {
        const val EMAIL = "user@example.com"
    }
}

/** Plays Google: the custom tab's sign-in URL goes to the stand-in page, which redirects with a code. */
internal fun googleRedirectFor(authUrl: Uri, email: String): Uri {
    // Keeps the auth URL's path and query but moves them onto the server's base URL. It adds
    // login_hint so the page knows which email to sign in.
    val page = Uri.parse(ApiServer.baseUrl).buildUpon().encodedPath(authUrl.encodedPath)
        .encodedQuery(authUrl.encodedQuery).appendQueryParameter("login_hint", email).build()
    // Redirects are not followed, so the response's Location header is itself the redirect to hand
    // to the app.
    val client = OkHttpClient.Builder().followRedirects(false).build()
    // execute is synchronous, and use closes the response after reading the header.
    val location = client.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.header("Location") }
    return Uri.parse(location)
}
