/*
 * Fetches wallet data with the stored token, decrypted through CryptoManager, and returns it as a
 * Result.
 */
package app.repository

import com.solromex.giftgalaxy.data.remote.responses.WalletData
import api.WalletApi
import kotlinx.coroutines.withTimeout
import usecase.CryptoManager
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.logging.AppLogger
import repository.GetTokenRepo

class WalletRepo(
    private val api: WalletApi,
    private val sessionStore: GetTokenRepo

) {

    suspend fun fetchWallet(): Result<WalletData> {

        // The token read and the decryption are inside the try. So their failures, an API error,
        // or a call past 4000 ms all become a logged ErrorResult instead of propagating.
        return try {
            val token = sessionStore.dao.getToken()
            val decryptedToken = CryptoManager.decrypt(token.value)
            val response = withTimeout(4000) {
                api.getWallet(
                    token = decryptedToken,
                    secret = "API_SECRET_PLACEHOLDER"
                )
            }
            SuccessResult(response, null)
        } catch (e: Exception) {
            AppLogger.log("Can't fetch Wallet Details $e")
            ErrorResult(null, "Can't fetch Wallet Details")
        }
    }
}
