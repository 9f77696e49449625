// The app's sign-in token use case, which R8 moved into this gms package (com.google.android.gms.common.internal.t_2):
// o() has the server verify the Google ID token, then keeps the session token it answers with, encrypted.
package com.google.android.gms.common.internal

import com.solromex.giftgalaxy.data.models.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SaveTokenRepo
import usecase.CryptoManager
import usecase.TokenUseCase

class t_2(
    private val userDetailUseCase: TokenUseCase,
    private val saveTokenRepo: SaveTokenRepo,
    private val cryptoManager: CryptoManager
) {
    /** True once the server accepted [idToken] and its session token is stored. */
    suspend fun o(idToken: String, referEmail: String): Boolean {
        val response = userDetailUseCase.sendUserDetail(idToken, referEmail).data ?: return false
        val sessionToken = response.token ?: return false
        val email = response.email ?: return false
        withContext(Dispatchers.IO) { saveTokenRepo.saveToken(Token(cryptoManager.encrypt(sessionToken), email)) }
        return true
    }
}
