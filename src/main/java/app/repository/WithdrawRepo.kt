/*
 * Submits a withdrawal request. It reads and decrypts the stored token, posts the WithdrawDetail
 * through the withdraw API, and returns the PostMessage reply as a Result.
 */
package app.repository

import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import api.WithdrawRequest as WithdrawApi
import kotlinx.coroutines.withTimeout
import usecase.CryptoManager
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.logging.AppLogger
import repository.GetTokenRepo

class WithdrawRepo(
    private val api: WithdrawApi,
    private val sessionStore: GetTokenRepo
) {
    suspend fun requestWithdraw(withdrawDetail: WithdrawDetail): Result<PostMessage> {
        val token = sessionStore.dao.getToken()
        val decryptedToken = CryptoManager.decrypt(token.value)
        // This call gets a 14000 ms limit. getToken and decrypt run before the try, so their
        // exceptions reach the caller, while a timeout or call failure is logged with its message
        // and returned as ErrorResult.
        return try {
            val response = withTimeout(14000) {
                api.requestWithdraw(
                    encryptedData = "API_KEY_PLACEHOLDER",
                    token = decryptedToken,
                    withdrawDetail = withdrawDetail
                )
            }
            SuccessResult(response, null)
        } catch (e: Exception) {
            AppLogger.log("WithDraw Request Failed: ${e.message}")
            ErrorResult(null, "WithDraw Request Failed!!")
        }
    }
}
