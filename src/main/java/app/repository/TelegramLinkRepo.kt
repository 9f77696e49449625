/*
 * Fetches the Telegram link by reading and decrypting the stored token, then passing it to
 * TelegramApi within a 4000 ms limit.
 */
package app.repository

import com.solromex.giftgalaxy.data.remote.responses.TelegramLink
import api.TelegramApi
import kotlinx.coroutines.withTimeout
import usecase.CryptoManager
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.logging.AppLogger
import repository.GetTokenRepo

class TelegramLinkRepo(
    private val api: TelegramApi,
    private val sessionStore: GetTokenRepo

) {

    suspend fun fetchTelegramLink(): Result<TelegramLink> {

        val token = sessionStore.dao.getToken()
        val decryptedToken = CryptoManager.decrypt(token.value)

        // Only the API call is guarded. An exception from getToken or decrypt above reaches the
        // caller, while a timeout or call failure is logged and returned as ErrorResult.
        return try {
            val response = withTimeout(4000) {
                api.getTelegramLink(
                    encryptedData = "API_KEY_PLACEHOLDER",
                    token = decryptedToken
                )
            }
            SuccessResult(response, null)
        } catch (e: Exception) {
            AppLogger.log("Can't fetch TelegramLink : ${e.message}")
            ErrorResult(null, "Can't fetch TelegramLink ")
        }
    }
}
