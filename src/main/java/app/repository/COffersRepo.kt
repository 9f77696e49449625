/*
 * Fetches the user's COffers by reading the stored token through GetTokenRepo's dao, decrypting it
 * with CryptoManager, and calling COffersApi within a 3000 ms limit. Each step after the token
 * read ends in a Result: a decryption failure, a timeout or a call error yields ErrorResult, and a
 * response yields SuccessResult.
 */
package app.repository

import com.solromex.giftgalaxy.data.models.Token
import com.solromex.giftgalaxy.data.remote.responses.UserCOffers
import api.COffersApi
import kotlinx.coroutines.withTimeout
import usecase.CryptoManager
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.logging.AppLogger
import repository.GetTokenRepo

class COffersRepo(
    private val api: COffersApi,
    private val sessionStore: GetTokenRepo,
    cryptoManager: CryptoManager
) {
    /**
     * Every failure is logged through AppLogger. Only an exception from getToken reaches the
     * caller, because that read sits outside both try blocks.
     */
    suspend fun fetchCOffers(): Result<UserCOffers> {
        AppLogger.log("COffersApiRepo: Initiating getCOffer")

        // Fetch token from session store
        val token: Token = sessionStore.dao.getToken()

        // Decrypt token using CryptoManager
        val decryptedToken = try {
            // A thrown exception is turned into null so that it takes the same early return as a
            // null value.
            CryptoManager.decrypt(token.value)
        } catch (e: Exception) {
            AppLogger.logError(e, "COffersApiRepo: Failed to decrypt token")
            null
        }

        // Return early if decryption fails
        if (decryptedToken == null) {
            AppLogger.log("COffersApiRepo: Decryption failed, aborting fetch")
            return ErrorResult(null, "Failed to decrypt token")
        }

        return try {
            // API call with timeout safety
            val response = withTimeout(3000) {
                AppLogger.log("COffersApiRepo: Fetching COffers with token")
                api.getCOffers(token = decryptedToken)
            }

            AppLogger.log("COffersApiRepo: Successfully fetched COffers")
            SuccessResult(response, null)

        } catch (e: Exception) {
            AppLogger.log("COffersApiRepo: Can't fetch COffers Details: ${e.message}")
            ErrorResult(null, "Can't fetch COffers Details")
        }
    }
}
