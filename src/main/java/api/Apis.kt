/*
 * Retrofit suspend interfaces: each call returns the decoded body, and on a non-2xx answer it
 * throws HttpException, so a refusal's PostMessage has to be read from the exception's error body.
 * Paths carry no leading slash, so they append to the base URL's path: "status" on a base ending
 * in /userdetail/ calls /userdetail/status. Header values go out exactly as passed.
 */
package api

import com.solromex.giftgalaxy.data.remote.responses.GameReward
import com.solromex.giftgalaxy.data.remote.responses.Offer
import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.PromoCode
import com.solromex.giftgalaxy.data.remote.responses.QuizQuestion
import com.solromex.giftgalaxy.data.remote.responses.QuizScore
import com.solromex.giftgalaxy.data.remote.responses.SignInResponse
import com.solromex.giftgalaxy.data.remote.responses.TelegramLink
import com.solromex.giftgalaxy.data.remote.responses.UserCOffers
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import com.solromex.giftgalaxy.data.remote.responses.WalletData
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

// The app's Retrofit interfaces. "token" is the decrypted session token; a refused call answers 4xx with a
// PostMessage body. The app.api names of the repositories are these same interfaces.

/** Base .../userdetail/ (app.api.UserApi). */
interface UserStatusApi {
    /**
     * Email travels as a query parameter while userDetail is the JSON body, both in one request.
     */
    @POST("status")
    suspend fun getUserStatus(
        @Query("email") email: String,
        @Header("token") token: String,
        @Body userDetail: UserDet
    ): SignInResponse
}

/** Base .../userdetail/: verifies the Google ID token in [userDetail] and answers with a session token. */
interface SendDetailApi {
    /**
     * Takes no token header; the session token is what it answers with.
     */
    @POST("verify-token")
    suspend fun sendUserDetail(@Body userDetail: UserDet): SignInResponse
}

/** Base .../userdetail/. */
interface COffersApi {
    @GET("coffers")
    suspend fun getCOffers(@Header("token") token: String): UserCOffers
}

interface TelegramApi {
    /**
     * Two headers: x-api-key carries encryptedData, and token carries the session token.
     */
    @GET("telegram")
    suspend fun getTelegramLink(@Header("x-api-key") encryptedData: String, @Header("token") token: String): TelegramLink
}

interface WalletApi {
    /**
     * The session token and the x-api-secret value go out as separate headers.
     */
    @GET("wallet")
    suspend fun getWallet(@Header("token") token: String, @Header("x-api-secret") secret: String): WalletData
}

/** app.api.WithdrawApi. */
interface WithdrawRequest {
    @POST("withdraw")
    suspend fun requestWithdraw(
        @Header("x-api-key") encryptedData: String,
        @Header("token") token: String,
        @Body withdrawDetail: WithdrawDetail
    ): PostMessage
}

interface OfferApi {
    /**
     * Takes no token and no parameters, so the offers request is the same for every user.
     */
    @GET("offers")
    suspend fun getOffers(): List<Offer>
}

interface QuizApi {
    @GET("quiz")
    suspend fun getQuiz(@Header("token") token: String): List<QuizQuestion>

    /**
     * The score goes as the JSON body of a POST to quiz/score under the same base.
     */
    @POST("quiz/score")
    suspend fun submitScore(@Header("token") token: String, @Body score: QuizScore): PostMessage
}

interface PromoRequest {
    @POST("promo")
    suspend fun redeemPromo(@Header("token") token: String, @Body promoCode: PromoCode): PostMessage
}

interface CheckInRequest {
    /**
     * No body: the token header is the whole content of the request.
     */
    @POST("checkin")
    suspend fun checkIn(@Header("token") token: String): PostMessage
}

/** Its one caller (CheckInPaymentAction, through CheckInPaymentRepo.claim) claims the day's check-in payment. */
interface CheckInPaymentApi {
    @POST("checkin-payment")
    suspend fun claimCheckInPayment(@Header("token") token: String): PostMessage
}

interface GameRewardApi {
    /**
     * GameReward is the JSON body; the answer is a PostMessage like the other claims.
     */
    @POST("game-reward")
    suspend fun claimReward(@Header("token") token: String, @Body reward: GameReward): PostMessage
}
