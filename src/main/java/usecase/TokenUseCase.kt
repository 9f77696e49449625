package usecase

import android.os.Build
import app.result.Result
import com.solromex.giftgalaxy.data.models.Token
import com.solromex.giftgalaxy.data.remote.responses.SignInResponse
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.GetTokenRepo
import repository.UserDetailRepo

/**
 * The user's tokens. Built over the user-detail repo (with the ID-token fetch) it signs the user in on the server;
 * built over the token store ([repository]) it reads the stored session token.
 */
class TokenUseCase private constructor(
    private val userDetailRepo: UserDetailRepo?,
    val fetchIdToken: FetchIdToken?,
    val repository: GetTokenRepo?
) {
    constructor(userDetailRepo: UserDetailRepo, fetchIdToken: FetchIdToken) : this(userDetailRepo, fetchIdToken, null)

    constructor(repository: GetTokenRepo) : this(null, null, repository)

    /** Sends the Google ID token (and the referrer's email) to the server, which answers with a session token. */
    suspend fun sendUserDetail(idToken: String, referEmail: String): Result<SignInResponse> =
        checkNotNull(userDetailRepo).sendUserDetail(UserDet(idToken, referEmail, Build.MODEL.orEmpty()))

    /** The stored token row, or null before sign-in. */
    suspend fun storedToken(): Token? = withContext(Dispatchers.IO) { checkNotNull(repository).dao.getToken() }
}
