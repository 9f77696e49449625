/*
 * Asks UserStatusApi for a user's sign-in status. The caller supplies the token, which is passed
 * on as given without decryption, and the reply is wrapped in a Result.
 */
package app.repository

import com.solromex.giftgalaxy.data.remote.responses.SignInResponse
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import api.UserStatusApi as UserApi
import kotlinx.coroutines.withTimeout
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.logging.AppLogger

class UserStatusRepo(
    private val api: UserApi
) {

    suspend fun fetchUserStatus(email: String, token: String, userDet: UserDet): Result<SignInResponse> {
        // The token is logged as asterisks, but userDet and email appear in the log as given.
        AppLogger.log("Repo Token $userDet,$email, ***")

        // A call that runs past 4000 ms throws a timeout exception. It is caught like any other
        // failure, logged with its toString and returned as ErrorResult.
        return try {
            val response = withTimeout(4000) {
                api.getUserStatus(email = email, token = token, userDetail = userDet)
            }
            SuccessResult(response, null)
        } catch (e: Exception) {
            AppLogger.log("Repo Token $e")
            ErrorResult(null, "Can't fetch UserStatus")
        }
    }
}
