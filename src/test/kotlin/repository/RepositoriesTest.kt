/*
 * Exercises the repositories directly, without UI, against the test's ApiServer. Each test signs a
 * user in by storing the encrypted session token in token_db, builds a repository over a Retrofit
 * API interface, and checks either the SuccessResult data or the exact ErrorResult message.
 * Retrofit instances and the database handle are rebuilt before every test, and calls run in
 * runBlocking on Dispatchers.IO. Server state is read straight from ApiServer to confirm points,
 * the referral bonus and the once-only rules.
 */
package repository

import T9.b
import apiserver.ApiServer
import app.repository.COffersRepo
import app.repository.TelegramLinkRepo
import app.repository.UserStatusRepo
import app.repository.WalletRepo
import app.repository.WithdrawRepo
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import androidx.test.core.app.ApplicationProvider
import b2.b
import com.solromex.giftgalaxy.data.local.TokenDatabase
import com.solromex.giftgalaxy.data.models.Token
import com.solromex.giftgalaxy.data.remote.responses.GameApi
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.CryptoManager
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    /**
     * retrofit serves the root API paths; userRetrofit serves the userdetail/ prefix.
     */
    private lateinit var retrofit: retrofit2.Retrofit
    private lateinit var userRetrofit: retrofit2.Retrofit
    private lateinit var tokens: GetTokenRepo
    private lateinit var saver: SaveTokenRepo

    // Built as ServiceFactory builds them: placeholder hosts, shared client, the property pointing at the server.
    private fun retrofit(base: String) =
        w2.g_2(8).e(base).c(U9.a_2.c()).h(NetworkModule.okHttpClient).g()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
        retrofit = retrofit("https://www.api-host.example/")
        userRetrofit = retrofit("https://www.api-host.example/userdetail/")
        // Both repositories share this handle's DAO, so what saver writes, tokens reads.
        val db = b2.d_2.a(ApplicationProvider.getApplicationContext(), TokenDatabase::class.java, "token_db").b()
        tokens = GetTokenRepo(db.tokenDao())
        saver = SaveTokenRepo(db.tokenDao())
    }

    /** Signs [email] in the way the app keeps it: the server's session token, encrypted, in token_db. */
    private fun signIn(email: String, points: Int = 0): String =
        ApiServer.createUser(email, points).also { saver.saveToken(Token(CryptoManager().encrypt(it), email)) }

    /**
     * Runs suspend repository calls on IO and blocks the test thread until they finish.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * A failure puts the error message in the assertion text. data!! then throws if a success
     * carries null.
     */
    private fun <T> Result<T>.ok(): T {
        assertTrue("expected success, got $message", this is SuccessResult)
        return data!!
    }

    /**
     * The message must match exactly, so these tests pin down each repository's own error wording.
     */
    private fun Result<*>.refused(message: String) {
        assertTrue(this is ErrorResult)
        assertEquals(message, this.message)
    }

    @Test
    fun walletFetchAndWithdraw() = io {
        signIn("wallet@example.com", points = 1500)
        val wallet = WalletRepo(retrofit.b(api.WalletApi::class.java), tokens)
        val withdraw = WithdrawRepo(retrofit.b(api.WithdrawRequest::class.java), tokens)

        val before = wallet.fetchWallet().ok()
        assertEquals(1500, before.points)
        // With 1500 points and the 1000-coin setting, the wallet afterwards must show 500, and its
        // first transaction must be −1000.
        val setting = before.withdrawSettingList.first { it.coins == 1000 }
        val detail = WithdrawDetail(setting.option, setting.currency, setting.symbol, setting.coins, "me@pay.example", null, null)
        assertEquals("Withdraw of $1.0 via PayPal requested", withdraw.requestWithdraw(detail).ok().message)

        val after = wallet.fetchWallet().ok()
        assertEquals(500, after.points)
        assertEquals(-1000, after.transactionList.first().points)
        // Not enough points left: the server refuses and the repository maps it to its own message.
        withdraw.requestWithdraw(detail).refused("WithDraw Request Failed!!")
    }

    @Test
    fun telegramStatusAndCOffers() = io {
        val token = signIn("status@example.com")
        val link = TelegramLinkRepo(retrofit.b(api.TelegramApi::class.java), tokens).fetchTelegramLink().ok()
        assertTrue(link.link.startsWith("https://t.me/"))

        val status = UserStatusRepo(userRetrofit.b(api.UserStatusApi::class.java))
        // A known session gets "active". An unknown token is refused with the repository's own
        // message.
        assertEquals("active", status.fetchUserStatus("status@example.com", token, UserDet(device = "robo")).ok().status)
        status.fetchUserStatus("status@example.com", "tok-unknown", UserDet()).refused("Can't fetch UserStatus")

        // COffersRepo decrypts the stored token with the CryptoManager it is given, so the
        // response's email is the signed-in user's.
        val cOffers = COffersRepo(userRetrofit.b(api.COffersApi::class.java), tokens, CryptoManager()).fetchCOffers().ok()
        assertEquals("status@example.com", cOffers.email)
        assertTrue(cOffers.offers.isNotEmpty())
    }

    @Test
    fun serviceFactoryRepos() = io {
        // Sign-in: only an ID token the sign-in stand-in minted is accepted; a referrer earns its bonus.
        signIn("referrer@example.com")
        val userDetail = UserDetailRepo(userRetrofit.b(api.SendDetailApi::class.java))
        val idToken = ApiServer.mintIdToken("new@example.com")
        // The minted ID token signs the new user in, and naming the referrer credits
        // REFERRAL_BONUS to an account that started at 0.
        val signedIn = userDetail.sendUserDetail(UserDet(idToken, "referrer@example.com", "robo")).ok()
        assertEquals("new@example.com", signedIn.email)
        assertEquals(ApiServer.REFERRAL_BONUS, ApiServer.users["referrer@example.com"]!!.points)
        userDetail.sendUserDetail(UserDet("idt-forged")).refused("Invalid ID token")
        // The returned session is saved so the token-using repositories below act for the new
        // user.
        saver.saveToken(Token(CryptoManager().encrypt(signedIn.token!!), "new@example.com"))

        assertTrue(OfferRepo(retrofit.b(api.OfferApi::class.java)).fetchOffers().ok().isNotEmpty())
        val game = GameRepo(retrofit.b(GameApi::class.java)).fetchGames().ok().first()
        GameRewardRepo(retrofit.b(api.GameRewardApi::class.java), tokens).claimReward(game.id).ok()

        val quiz = QuizRepo(retrofit.b(api.QuizApi::class.java), tokens)
        assertEquals(3, quiz.fetchQuiz().ok().size)
        quiz.submitScore(2).ok()
        // A score of 2 is accepted; 9 is refused by the server.
        quiz.submitScore(9).refused("Score out of range")

        val promo = PromoRepo(retrofit.b(api.PromoRequest::class.java), tokens)
        promo.redeem("WELCOME50").ok()
        // A code is redeemable once per user; an unknown code has its own refusal.
        promo.redeem("WELCOME50").refused("Promo code already used")
        promo.redeem("NOPE").refused("Invalid promo code")

        val checkIn = CheckInRepo(retrofit.b(api.CheckInRequest::class.java), tokens)
        checkIn.fetch().ok()
        checkIn.fetch().refused("Already checked in today")

        val user = ApiServer.users["new@example.com"]!!
        // Points equal every credit above: the game's reward, 20 from the quiz, 50 from the promo
        // and one CHECK_IN_POINTS.
        assertEquals(game.reward + 20 + 50 + ApiServer.CHECK_IN_POINTS, user.points)

        val payment = CheckInPaymentRepo(retrofit.b(api.CheckInPaymentApi::class.java), tokens)
        // claim's message is read directly; a second claim on the same day is refused.
        assertEquals("Daily check-in payment: ${ApiServer.CHECK_IN_POINTS} points", payment.claim().message)
        payment.claim().refused("Check-in payment already claimed today")
    }

    @Test
    fun undecryptableTokenAndTimeout() = io {
        val cOffers = COffersRepo(userRetrofit.b(api.COffersApi::class.java), tokens, CryptoManager())
        // A token row that is not cipher text must end in the decryption message, not a request
        // failure.
        saver.saveToken(Token("not-a-cipher-text", "broken@example.com"))
        cOffers.fetchCOffers().refused("Failed to decrypt token")

        signIn("slow@example.com")
        // A server that accepts the connection and never answers: the 3 s limit ends the call.
        ServerSocket(0).use { silent ->
            System.setProperty(NetworkModule.API_URL_PROPERTY, "http://localhost:${silent.localPort}/")
            try {
                cOffers.fetchCOffers().refused("Can't fetch COffers Details")
            } finally {
                // Restored in finally so that a failed assertion does not leave the shared
                // property pointing at the closed socket for later tests.
                System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.baseUrl)
            }
        }
    }
}
