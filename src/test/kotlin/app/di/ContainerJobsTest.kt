package app.di

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.GoogleSignInPage
import app.offers.OfferViewModel
import app.referral.CheckInEvent
import app.referral.PaymentEvent
import app.referral.PromoEvent
import app.referral.ReferEvent
import app.referral.ReferViewModel
import app.rewards.GameViewModel
import app.signin.SendToken
import app.signin.SignInViewModel
import app.wallet.PaymentResult
import app.wallet.PostWithdraw
import app.wallet.WalletActions
import app.wallet.WalletViewModel
import app.wallet.withdrawCoroutine
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.solromex.giftgalaxy.GiftGalaxyApplication
import com.solromex.giftgalaxy.data.local.TokenDatabase
import com.solromex.giftgalaxy.data.models.Token
import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.QuizViewModel
import repository.SaveTokenRepo
import status.UserStatusViewModel
import usecase.CryptoManager
import usecase.FetchIdToken
import kotlin.concurrent.thread

/** The app's jobs through the DI container (ServiceFactory/ScopedFactory) against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContainerJobsTest {
    private lateinit var container: Container
    private lateinit var holder: ModuleHolder

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
        GoogleSignInPage.register()
        container = ApplicationProvider.getApplicationContext<GiftGalaxyApplication>().container
        holder = ModuleHolder(container)
    }

    private inline fun <reified VM : ViewModel> vm(): VM = holder.create(VM::class.java)

    /** Idles the main looper until [done] holds (view models work on IO and hand back to Main). */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs [block] off the main thread while the main looper keeps running. */
    private fun <T> offMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking(Dispatchers.IO) { block() } } }
        await("background call") { result != null }
        return result!!.getOrThrow()
    }

    /** A server user with [points] whose session token is stored as the app keeps it; returns that token. */
    private fun signedIn(email: String, points: Int = 0): String {
        val session = ApiServer.createUser(email, points)
        val crypto = container.cryptoManagerProvider.get() as CryptoManager
        val save = container.saveTokenRepoProvider.get() as SaveTokenRepo
        offMain { save.saveToken(Token(crypto.encrypt(session), email)) }
        return session
    }

    private fun user(email: String) = synchronized(ApiServer) { ApiServer.users.getValue(email) }

    @Test
    fun everyBindingBuilds() {
        for (id in 0..39) assertNotNull("singleton $id", ServiceFactory(container, id).get())
        assertSame(container.useCasesProvider.get(), container.useCasesProvider.get())
        for (id in 0..6) assertNotNull("view model $id", ScopedFactory(container, holder, id).get())
        assertTrue(runCatching { ServiceFactory(container, 40).get() }.exceptionOrNull() is AssertionError)
    }

    @Test
    fun signInThroughRedirectMarksRegistered() {
        val email = "signin@example.com"
        val redirect = "https://www.oauth-callback.example/oauth/callback"
        // The browser on the sign-in page: the account is chosen, the page redirects with a one-time code.
        val page = ApiServer.baseUrl + "o/oauth2/v2/auth?client_id=app&response_type=code&state=s1" +
            "&redirect_uri=" + Uri.encode(redirect) + "&login_hint=" + Uri.encode(email)
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        val code = Uri.parse(location).getQueryParameter("code")!!
        assertEquals("s1", Uri.parse(location).getQueryParameter("state"))

        val auth = container.firebaseAuthProvider.get() as FirebaseAuth
        offMain { Tasks.await(auth.signInWithAuthorizationCode(code, redirect)) }
        val idToken = offMain { (container.fetchIdTokenProvider.get() as FetchIdToken).invoke() }!!

        val viewModel = vm<SignInViewModel>()
        offMain { viewModel.verifyToken(SendToken("idt-forged", "")) }
        assertFalse(viewModel.uiState.value.isRegisteredOnServer)
        offMain { viewModel.verifyToken(SendToken(idToken, "")) }
        assertTrue(viewModel.uiState.value.isRegisteredOnServer)
        val dao = (container.tokenDatabaseProvider.get() as TokenDatabase).tokenDao()
        assertEquals(email, offMain { dao.getToken() }.email)
    }

    @Test
    fun walletLoadReloadAndWithdraw() {
        val email = "wallet@example.com"
        signedIn(email, points = 1500)
        val viewModel = vm<WalletViewModel>()
        await("wallet") { viewModel.walletState.value.points == 1500 }
        val setting = viewModel.walletState.value.withdrawSettingList.first { it.coins == 1000 }

        synchronized(ApiServer) { user(email).points = 1700 }
        viewModel.handleAction(WalletActions.RELOAD)
        await("reload") { viewModel.walletState.value.points == 1700 }

        viewModel.handleAction(PostWithdraw(setting.option, setting.currency, setting.symbol, setting.coins, "me@pay.example", null, null))
        await("withdraw") { viewModel.uiState.value.paymentResult != null }
        assertFalse(viewModel.uiState.value.isLoading)
        assertTrue(viewModel.uiState.value.paymentResult!!.paymentModel.message.startsWith("Withdraw of"))
        assertEquals(700, user(email).points)

        // Refused (not enough points): the failure is published, loading ends and the request is over.
        val refusing = vm<WalletViewModel>()
        await("wallet loaded") { !refusing.walletState.value.isLoading }
        offMain { withdrawCoroutine(refusing, WithdrawDetail(setting.option, setting.currency, setting.symbol, setting.coins, "me@pay.example", null, null)) }
        assertEquals(PaymentResult(PostMessage("WithDraw Request Failed!!"), false), refusing.uiState.value.paymentResult)
        assertFalse(refusing.uiState.value.isLoading)
        assertNull(refusing.job)
        assertEquals(700, user(email).points)
    }

    @Test
    fun referEvents() {
        val email = "refer@example.com"
        signedIn(email)
        val viewModel = vm<ReferViewModel>()

        viewModel.onEvent(ReferEvent.FetchRefer)
        await("refer email") { viewModel.referState.value.userEmail == email }

        viewModel.onEvent(PromoEvent("WELCOME50"))
        // The server credits the points before it answers: wait for the answer the app publishes.
        await("promo") { viewModel.uiState.value.error?.message?.message == "Promo code applied: 50 points" }
        assertEquals(50, user(email).points)

        viewModel.onEvent(CheckInEvent)
        val checkIn = viewModel.checkInJob
        viewModel.onEvent(CheckInEvent)
        assertSame(checkIn, viewModel.checkInJob)
        await("check-in") { checkIn!!.isCompleted }
        assertEquals(1, user(email).transactions.count { it.title == "Daily check-in" })
        // The next day's check-in is accepted once the first has ended.
        synchronized(ApiServer) { user(email).lastCheckIn = null }
        viewModel.onEvent(CheckInEvent)
        await("next check-in") { user(email).transactions.count { it.title == "Daily check-in" } == 2 }

        viewModel.onEvent(PaymentEvent)
        val payment = viewModel.paymentJob
        viewModel.onEvent(PaymentEvent)
        assertSame(payment, viewModel.paymentJob)
        await("payment") { viewModel.paymentJob == null }
        assertEquals("Daily check-in payment: ${ApiServer.CHECK_IN_POINTS} points", viewModel.uiState.value.error!!.message.message)
    }

    @Test
    fun offersUserStatusQuizAndGame() {
        val email = "player@example.com"
        val session = signedIn(email)

        val offers = vm<OfferViewModel>()
        await("offers") { !offers.uiState.value.isLoading }
        assertEquals(ApiServer.offers, offers.uiState.value.offers)

        val status = vm<UserStatusViewModel>()
        status.checkStatus(email, session, UserDet())
        await("status") { status.state.value.status == "active" }
        synchronized(ApiServer) { user(email).status = "blocked" }
        status.checkStatus(email, session, UserDet())
        await("blocked") { status.state.value.status == "blocked" }
        status.checkStatus("someone@example.com", session, UserDet())
        await("refused") { status.state.value.message == "Can't fetch UserStatus" }
        assertNull(status.state.value.status)

        val quiz = vm<QuizViewModel>()
        await("quiz") { quiz.state.value.questions.size == ApiServer.quiz.size }
        quiz.submitScore(2)
        await("score") { quiz.state.value.message != null }
        assertEquals(listOf(2), user(email).quizScores)

        val game = vm<GameViewModel>()
        await("games") { game.state.value.games.isNotEmpty() }
    }
}
