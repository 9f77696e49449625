/*
 * Puts each Retrofit API behind a small repository whose methods all go through the call helper,
 * so none of them throws and each returns a Result. Repositories that need authentication pass
 * their GetTokenRepo, so the helper decrypts the stored token and the API method gets it as its
 * first argument; the others pass null and ignore the token. Every limit is 4000 ms except sign-in
 * at 8000 ms.
 */
package repository

import api.CheckInRequest
import api.CheckInPaymentApi
import api.GameRewardApi
import api.OfferApi
import api.PromoRequest
import api.QuizApi
import api.SendDetailApi
import app.logging.AppLogger
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.JsonParser
import com.solromex.giftgalaxy.data.remote.responses.Game
import com.solromex.giftgalaxy.data.remote.responses.GameApi
import com.solromex.giftgalaxy.data.remote.responses.GameReward
import com.solromex.giftgalaxy.data.remote.responses.Offer
import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.PromoCode
import com.solromex.giftgalaxy.data.remote.responses.QuizQuestion
import com.solromex.giftgalaxy.data.remote.responses.QuizScore
import com.solromex.giftgalaxy.data.remote.responses.SignInResponse
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import usecase.CryptoManager

/**
 * Runs [call] within [timeout] ms; a failure or a timeout is logged and gives an ErrorResult carrying the server's
 * reason when it refused the request, else "[what] failed". With [store], the stored token is decrypted first
 * (inside the try, so a missing or undecryptable token is an ErrorResult too) and handed to [call].
 */
private suspend fun <T> call(
    what: String,
    timeout: Long,
    store: GetTokenRepo?,
    call: suspend (token: String) -> T
): Result<T> = try {
    // Without a store, no token is read or decrypted; the dao read happens before withTimeout
    // starts, so its time is not counted against the limit.
    val token = store?.let { CryptoManager.decrypt(it.dao.getToken().value) } ?: ""
    // withTimeout throws TimeoutCancellationException, which is an Exception, so the catch below
    // turns a timeout into an ErrorResult like any other failure.
    SuccessResult(withTimeout(timeout) { call(token) }, null)
} catch (e: Exception) {
    AppLogger.log("$what failed: ${e.message}")
    // Only an HttpException has a body to read; it is parsed as JSON and its top-level message
    // used, so {"message":"Invalid code"} gives the reason Invalid code, while a body that is not
    // a JSON object or has no message falls back to the generic text.
    val reason = (e as? HttpException)?.response()?.errorBody()?.string()?.let {
        runCatching { JsonParser.parseString(it).asJsonObject.get("message").asString }.getOrNull()
    }
    // Data is always null on failure, so callers must check the result type or the message rather
    // than data.
    ErrorResult(null, reason ?: "$what failed")
}

class OfferRepo(private val api: OfferApi) {
    suspend fun fetchOffers(): Result<List<Offer>> = call("Offers", 4000, null) { api.getOffers() }
}

/** Signs in on the server: sends the Google ID token (with the referrer's email) and gets the session token. */
class UserDetailRepo(private val api: SendDetailApi) {
    suspend fun sendUserDetail(userDet: UserDet): Result<SignInResponse> =
        call("Sign in", 8000, null) { api.sendUserDetail(userDet) }
}

class QuizRepo(private val api: QuizApi, private val store: GetTokenRepo) {
    suspend fun fetchQuiz(): Result<List<QuizQuestion>> = call("Quiz", 4000, store) { api.getQuiz(it) }

    suspend fun submitScore(score: Int): Result<PostMessage> =
        call("Quiz score", 4000, store) { api.submitScore(it, QuizScore(score)) }
}

class PromoRepo(private val api: PromoRequest, private val store: GetTokenRepo) {
    suspend fun redeem(code: String): Result<PostMessage> =
        call("Promo code", 4000, store) { api.redeemPromo(it, PromoCode(code)) }
}

/** The daily check-in. */
class CheckInRepo(private val api: CheckInRequest, private val store: GetTokenRepo) {
    suspend fun fetch(): Result<PostMessage> = call("Check-in", 4000, store) { api.checkIn(it) }
}

/** The daily check-in payment. */
class CheckInPaymentRepo(private val api: CheckInPaymentApi, private val store: GetTokenRepo) {
    /** Claims the daily check-in payment; the server's answer is the message CheckInPaymentAction publishes. */
    suspend fun claim(): Result<PostMessage> = call("Daily check-in payment", 4000, store) { api.claimCheckInPayment(it) }
        .let { if (it is SuccessResult) SuccessResult(it.data, it.data?.message) else it }
}

class GameRepo(private val api: GameApi) {
    suspend fun fetchGames(): Result<List<Game>> = call("Games", 4000, null) { api.getGames() }
}

class GameRewardRepo(private val api: GameRewardApi, private val store: GetTokenRepo) {
    /**
     * The game id goes in a GameReward body, and the decrypted token is passed alongside it like
     * the other authenticated calls.
     */
    suspend fun claimReward(gameId: Int): Result<PostMessage> =
        call("Game reward", 4000, store) { api.claimReward(it, GameReward(gameId)) }
}
