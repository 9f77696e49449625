package com.solromex.giftgalaxy

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTmpTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        rule.onNodeWithText("SIGN UP").performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        println("STARTED " + started?.data)
        val url = started.data!!
        val redirect = android.net.Uri.parse("https://www.oauth-callback.example/oauth/callback?code=good&state=" + url.getQueryParameter("state"))
        rule.activityRule.scenario.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW, redirect)) }
        rule.waitForIdle()
        rule.onNodeWithText("home_screen").assertExists()
    }
}
