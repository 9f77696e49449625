/*
 * Drives MainActivity's feature screens while signed in against the test's ApiServer, checking
 * both the UI and the server's stored user. Before launch, an ExternalResource outside the compose
 * rule recreates the user with POINTS. It saves the user's encrypted session through the app's own
 * container and sets the signed-in preference, so the app opens on home. Tests find nodes by
 * substring through see, which waits for view models that answer from IO. They read server state
 * through user under the ApiServer lock.
 */
package home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solromex.giftgalaxy.GiftGalaxyApplication
import com.solromex.giftgalaxy.MainActivity
import com.solromex.giftgalaxy.data.models.Token
import keystore.AndroidKeyStoreStandIn
import network.NetworkModule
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
import org.robolectric.shadows.ShadowToast
import repository.SaveTokenRepo
import usecase.CryptoManager
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The feature screens through MainActivity's routes, signed in, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FeatureScreensTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Before the activity starts: a fresh server user with POINTS whose session token the app keeps, signed in. */
    private val signedIn = object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
            // Removing the user first means each test starts from POINTS, with nothing left from
            // an earlier test in the same server. The lock is the same one every read here takes.
            synchronized(ApiServer) { ApiServer.users.remove(EMAIL) }
            val session = ApiServer.createUser(EMAIL, POINTS)
            val app = ApplicationProvider.getApplicationContext<GiftGalaxyApplication>()
            // CryptoManager and SaveTokenRepo come from the app's container, so the token is
            // written the way the app reads it.
            val crypto = app.container.cryptoManagerProvider.get() as CryptoManager
            val save = app.container.saveTokenRepoProvider.get() as SaveTokenRepo
            // The save runs on another thread that is joined at once, so it has finished before
            // the activity launches.
            thread { save.saveToken(Token(crypto.encrypt(session), EMAIL)) }.join()
            app.getSharedPreferences("SignInPrefs", 0).edit().putBoolean("isSignedIn", true).commit()
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(signedIn).around(compose)

    /**
     * Looked up on every access, so assertions see the server's current values. getValue throws if
     * the user is missing.
     */
    private val user get() = synchronized(ApiServer) { ApiServer.users.getValue(EMAIL) }

    /** Waits until [text] shows (the view models answer from IO), then gives its node. */
    private fun see(text: String): SemanticsNodeInteraction {
        // Substring matching lets a number such as POINTS match inside a longer label.
        // onNodeWithText still fails if more than one node matches.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNodeWithText(text, substring = true)
    }

    /**
     * Checks once without waiting, so it only means something right after another wait has passed.
     */
    private fun gone(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()

    @Test
    fun walletShowsTheServersPointsAndReloads() {
        see("Wallet").performClick()
        see("$POINTS")
        // Adding 100 points on the server changes nothing on screen until Reload fetches again.
        // Then 1500 + 100 = 1600 must show, together with the Bonus entry.
        synchronized(ApiServer) { user.add("Bonus", 100) }
        see("Reload").performClick()
        see("${POINTS + 100}")
        see("Bonus")
    }

    @Test
    fun bottomBarMovesBetweenTabs() {
        see("Active Tasks")
        see("Refer").performClick()
        see("Terms & Conditions")
        see("Profile").performClick()
        see(EMAIL)
        see("Wallet").performClick()
        see("Transactions")
        see("Home").performClick()
        see("Active Tasks")
    }

    @Test
    fun withdrawIsRefusedBeyondThePointsThenSentWithItsMessage() {
        see("Wallet").performClick()
        see("Withdraw").performClick()
        see("Payment id").performTextInput("me@pay.example")
        // 5000 points is more than the user's 1500, so the server refuses, and points and
        // withdrawals must stay as they were.
        see("PayPal: $5.0 for 5000 points").performClick()
        see("Send request").performClick()
        // The refusal shows and loading ends.
        see("WithDraw Request Failed!!")
        assertTrue(gone("Sending"))
        assertTrue(gone("requested"))
        assertEquals(POINTS, user.points)
        assertTrue(user.withdrawals.isEmpty())

        // 1000 points is affordable and leaves 1500 − 1000 = 500. The payment id typed earlier is
        // still in the field and is sent with the request.
        see("PayPal: $1.0 for 1000 points").performClick()
        see("Send request").performClick()
        see("Withdraw of $1.0 via PayPal requested")
        assertEquals(POINTS - 1000, user.points)
        assertEquals("me@pay.example", user.withdrawals.single().paymentId)
    }

    @Test
    fun quizSubmitsTheScoreAndShowsTheResult() {
        see("Play Quiz").performClick()
        // Two answers are picked, so the score is 2 and the reward is 2 × QUIZ_POINTS_PER_ANSWER.
        // The server must store exactly one score.
        see("Jupiter").performClick()
        see("The Sun").performClick()
        // performScrollTo brings Submit on screen before the click.
        see("Submit").performScrollTo().performClick()
        see("Your score: 2")
        see("You earned ${2 * ApiServer.QUIZ_POINTS_PER_ANSWER} points")
        assertEquals(listOf(2), user.quizScores)
    }

    @Test
    fun offerDetailOpensTheTrackedUrl() {
        // Logos are cleared on the server's offers before the list loads, so the offer rows carry
        // none.
        synchronized(ApiServer) { ApiServer.offers.replaceAll { it.copy(logo = null) } }
        see("StarMiner").performScrollTo().performClick()
        see("Get Offer").performClick()
        // The expected URL uses the advertising id read here, with the email as sub_aff_id and the
        // offer name as aff_click_id.
        val gaid = AdvertisingIdClient.getAdvertisingIdInfo(compose.activity).id
        val opened = shadowOf(compose.activity).nextStartedActivity.data.toString()
        assertEquals(
            "https://track.api-host.example/click?offer=1&sub_aff_id=$EMAIL&aff_click_id=StarMiner&googleaid=$gaid",
            opened
        )
    }

    @Test
    fun gameWebViewLoadsTheDecodedUrl() {
        see("Play Games").performScrollTo().performClick()
        see("Comet Dash").performClick()
        // Close appearing marks the game screen as shown. The WebView is then found by walking the
        // decor view, and its last loaded URL is compared.
        see("Close")
        val webView = findWebView(compose.activity.window.decorView)!!
        assertEquals("https://games.api-host.example/comet-dash", shadowOf(webView).lastLoadedUrl)
    }

    /** At Robolectric's default screen size: in a larger one the promo dialog never gets idle there. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun referRedeemsAPromoCodeAndRefusesAnEmptyOne() {
        see("Refer").performClick()
        see("Promo Code").performClick()
        // Confirming with an empty field shows the toast, and the user's points stay unchanged.
        see("Confirm").performClick()
        assertEquals("Please enter a promo code", ShadowToast.getTextOfLatestToast())
        // The first node that accepts text input is the promo field. The code is typed in
        // lowercase and must still credit 50 points.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("welcome50")
        see("Confirm").performClick()
        see("Promo code applied: 50 points")
        assertEquals(POINTS + 50, user.points)
    }

    @Test
    fun checkInAndItsPaymentAreOnceADay() {
        see("Refer").performClick()
        see("Daily Check-In").performClick()
        see("Daily Check-In").performClick()
        // Polls the server's user until exactly one CHECK_IN_POINTS credit has landed, because the
        // check-in completes from IO after the clicks.
        compose.waitUntil(10_000) { user.points == POINTS + ApiServer.CHECK_IN_POINTS }
        see("Claim Check-In Reward").performClick()
        see("Yes").performClick()
        see("Daily check-in payment: ${ApiServer.CHECK_IN_POINTS} points")
        see("Claim Check-In Reward").performClick()
        see("Yes").performClick()
        // The second claim is refused, so there is one "Daily check-in" transaction. Points are
        // POINTS plus the check-in plus the payment, that is 2 × CHECK_IN_POINTS more.
        see("Check-in payment already claimed today")
        assertEquals(1, user.transactions.count { it.title == "Daily check-in" })
        assertEquals(POINTS + 2 * ApiServer.CHECK_IN_POINTS, user.points)
    }

    @Test
    fun joinTelegramOpensTheUsersLinkOrShowsTheMessage() {
        see("Join Telegram").performScrollTo().performClick()
        // waitForIdle inside the condition lets the click's work and recomposition run before each
        // peek. peek does not consume the record, but nextStartedActivity below does.
        compose.waitUntil(10_000) { compose.waitForIdle(); shadowOf(compose.activity).peekNextStartedActivity() != null }
        // The start parameter is "u" followed by the server user's id.
        assertEquals("https://t.me/giftgalaxy_bot?start=u${user.id}", shadowOf(compose.activity).nextStartedActivity.dataString)

        see("Refer").performClick()
        // Nothing listens on a port just closed: the server is gone for the app.
        System.setProperty(NetworkModule.API_URL_PROPERTY, "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        see("Join Telegram").performClick()
        compose.waitUntil(10_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() != null }
        // With no server answering, the toast shows the error text, trailing space included, and
        // no activity starts.
        assertEquals("Can't fetch TelegramLink ", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(compose.activity).nextStartedActivity)
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val EMAIL = "screens@giftgalaxy.example"
        const val POINTS = 1500
    }
}
