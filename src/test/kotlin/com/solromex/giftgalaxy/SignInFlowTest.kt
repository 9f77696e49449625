package com.solromex.giftgalaxy

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.GoogleSignInPage
import keystore.AndroidKeyStoreStandIn
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in from MainActivity: SIGN UP, Google's page (stand-in), the redirect back, the server's check, home. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private val server = object : TestWatcher() {
        override fun starting(description: Description) {
            AndroidKeyStoreStandIn.install()
            System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
            GoogleSignInPage.register()
            ApiServer.maintenance = false
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun signInFromTheButtonThroughTheRedirectOpensHome() {
        compose.onNodeWithText("SIGN UP").performClick()
        val customTab = shadowOf(compose.activity).nextStartedActivity
        assertEquals("accounts.google.com", customTab.data!!.host)
        val redirect = googleRedirectFor(customTab.data!!, "new.user@example.com")
        compose.activityRule.scenario.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW, redirect)) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("home_screen")).fetchSemanticsNodes().isNotEmpty() }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("SignInPrefs", 0)
        assertTrue(prefs.getBoolean("isSignedIn", false))
        assertEquals("Sign in successful", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiServer.users.containsKey("new.user@example.com"))
    }
}
