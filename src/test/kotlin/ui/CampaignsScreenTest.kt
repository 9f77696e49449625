/*
 * Drives MainActivity's App Prize card under Robolectric with Compose test rules, on a 400 by 2000
 * dp window. A rule chain first runs the signedIn resource, and only then launches the activity.
 * That resource starts ApiServer, creates a user and stores its encrypted session token. It also
 * sets the signed-in flag and signs in through FirebaseAuth. The tests set the usage-stats AppOps
 * mode through a shadow to steer the access dialog. The last test posts a campaign, plays it and
 * moves its usage record back in time, then checks the level and points after the activity
 * resumes.
 */
package ui

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.SdkEndpoints
import cache.CampaignStore
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.solromex.giftgalaxy.GiftGalaxyApplication
import com.solromex.giftgalaxy.MainActivity
import com.solromex.giftgalaxy.data.models.Token
import keystore.AndroidKeyStoreStandIn
import kotlinx.serialization.json.Json
import model.createdAt
import model.lastEvent
import model.lastUpdate
import model.pendingSince
import model.UsageRecord
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager
import repository.SaveTokenRepo
import reward.RewardTrackManager
import usecase.CryptoManager

/** The SDK's screen as home's App Prize card opens it, signed in, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CampaignsScreenTest {
    /**
     * Built here, but launched only by the rule chain below, after signedIn has run.
     */
    private val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so it reads the activity of the current launch; it is only valid once the rule has
     * started that activity.
     */
    private val context get() = rule.activity
    private lateinit var url: String

    /** Before the activity starts: a server user whose session token the app keeps, signed in. */
    private val signedIn = object : ExternalResource() {
        // Order matters: the keystore replacement is installed before the crypto manager encrypts,
        // and the server URL is in the property before the activity launches.
        override fun before() {
            AndroidKeyStoreStandIn.install()
            // The returned URL ends in a slash, since paths such as playtime/... are appended to
            // it directly.
            url = ApiServer.start()
            System.setProperty("giftgalaxy.api.url", url)
            val session = ApiServer.createUser("player@example.com")
            val app = ApplicationProvider.getApplicationContext<GiftGalaxyApplication>()
            val crypto = app.container.cryptoManagerProvider.get() as CryptoManager
            val save = app.container.saveTokenRepoProvider.get() as SaveTokenRepo
            // Saved on a separate thread that is joined, so the token is stored before before()
            // returns and the activity starts.
            Thread { save.saveToken(Token(crypto.encrypt(session), "player@example.com")) }.apply { start(); join() }
            // commit writes synchronously, unlike apply, so the flag is in place when the activity
            // first reads it.
            app.getSharedPreferences("SignInPrefs", 0).edit().putBoolean("isSignedIn", true).commit()
            // An earlier run of the app signed in through the redirect; this run's FirebaseAuth reads the user back.
            signIn(FirebaseAuth(app), "player@example.com")
        }
    }

    /**
     * signedIn is the outer rule, so its before() finishes before the activity rule launches
     * MainActivity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(signedIn).around(rule)

    /**
     * Waits up to 10 seconds for the card's text to appear, failing with a timeout otherwise, then
     * clicks it.
     */
    private fun appPrize() = rule.apply { waitUntil(10_000) { onAllNodesWithText("App Prize").fetchSemanticsNodes().isNotEmpty() } }
        .onNodeWithText("App Prize").performClick()

    /**
     * Sets the usage-stats AppOps mode for this app's uid and package, which decides whether the
     * access dialog appears.
     */
    private fun access(mode: Int) = shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)

    @Test fun withoutAccessTheDialogOpensTheSettingsAndOnReturnTheListShows() {
        access(AppOpsManager.MODE_IGNORED)
        appPrize()
        rule.onNodeWithText("Allow usage access").assertExists()
        rule.onNodeWithText("Open settings").performClick()
        // The settings screen is started for a result, so it is read from the started-for-result
        // queue.
        val started = shadowOf(context).nextStartedActivityForResult
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", started.intent.action)
        assertEquals("package:${context.packageName}", started.intent.dataString)
        rule.onNodeWithText("Allow usage access").assertDoesNotExist()

        // Back from the settings with access granted: the state is recorded and the list asked for.
        access(AppOpsManager.MODE_ALLOWED)
        // Moving from RESUMED to STARTED pauses the activity and moving back resumes it, giving
        // the same callbacks as returning from another screen.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithText("Play apps, earn points").assertExists()
    }

    @Test fun denyClosesTheDialog() {
        access(AppOpsManager.MODE_IGNORED)
        appPrize()
        // Refusing closes the dialog but leaves the user on the screen with the App Prize card.
        rule.onNodeWithText("Not now").performClick()
        rule.onNodeWithText("Allow usage access").assertDoesNotExist()
        rule.onNodeWithText("App Prize").assertExists()
    }

    @Test fun playStartsACampaignWhosePlayTimeThenEarnsItsFirstLevel() {
        // Level 1 needs 120 seconds for 25 points and level 2 needs 900 seconds for 80; the
        // tracking URL is what Play opens.
        OkHttpClient().newCall(Request.Builder().url("${url}playtime/sdk/v1.0/campaigns").post(
            """{"app_id":"org.example.rocket","app_name":"Rocket Rush","tracking_url":"https://track.example/rocket",
               "reward_config":[{"level":1,"seconds":120,"points":25},{"level":2,"seconds":900,"points":80}]}""".toRequestBody("application/json".toMediaType())
        ).build()).execute().close()
        access(AppOpsManager.MODE_ALLOWED)
        appPrize()
        // The campaign list loads from the server, so this waits up to 20 seconds for the
        // campaign's name to show.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Rocket Rush").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Play").performClick()
        assertEquals("https://track.example/rocket", shadowOf(context).nextStartedActivity.dataString)

        // The click made the app's usage record, counted from now. 131 s pass (the record moves back by that much),
        // of which the app is used for 130 s; then the user returns to the app.
        val json = Json { ignoreUnknownKeys = true }
        // A second RewardTrackManager over the same context reads the record and campaign that the
        // app saved after the click.
        val tracking = RewardTrackManager(context, json, CampaignStore(context, json))
        val record = tracking.loadUsageRecords().single()
        // The campaign was marked pending no earlier than the record was created.
        assertTrue(tracking.savedCampaigns().single().pendingSince!! >= record.createdAt)
        // Both timestamps move back 131000 ms while the last event and total stay as stored, so
        // tracking counts from the shifted update.
        val click = record.run { UsageRecord(id, packageName, createdAt - 131_000, lastUpdate - 131_000, lastEvent, totalTime) }
        tracking.usageStore().saveRecords(listOf(click))
        val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName("org.example.rocket").setFirstTimeStamp(click.createdAt).setLastTimeStamp(click.createdAt + 130_500).build())
        // The resume at +500 and the pause at +130500 give 130000 ms, that is 130 seconds of use,
        // which passes level 1's 120.
        usage.addEvent("org.example.rocket", click.createdAt + 500, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("org.example.rocket", click.createdAt + 130_500, UsageEvents.Event.ACTIVITY_PAUSED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)

        // Level 1 (120 s) is done and credited; level 2 (900 s, worth 15 minutes) is current.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("120 of 1020").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("15 min").assertExists()
        // Waits for level 1's 25 points to be credited on the server to the signed-in user.
        rule.waitUntil(10_000) { SdkEndpoints.pointsOf("player@example.com") == 25 }
    }

    /**
     * Gets an authorization code for the email from ApiServer's OAuth endpoint and trades it for a
     * FirebaseAuth sign-in.
     */
    private fun signIn(auth: FirebaseAuth, email: String) {
        val redirect = "https://www.oauth-callback.example/oauth/callback"
        // Redirects are not followed, so the response still holds the Location header with the
        // code, and the callback address is never fetched.
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder()
            .url("${url}o/oauth2/v2/auth?response_type=code&redirect_uri=$redirect&login_hint=$email").build()).execute()
        // use closes the response; the !! fails the test if the redirect carries no code.
        val code = page.use { android.net.Uri.parse(it.header("Location")).getQueryParameter("code")!! }
        val signIn = auth.signInWithAuthorizationCode(code, redirect)
        // Tasks.await throws when called on the main thread, so it runs on a helper thread that is
        // joined.
        Thread { Tasks.await(signIn) }.apply { start(); join() }
        // signIn.result is read after the join, when the task has completed.
        assertEquals(email, signIn.result.user.email)
    }
}
