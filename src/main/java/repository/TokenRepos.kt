package repository

import com.solromex.giftgalaxy.data.local.TokenDao
import com.solromex.giftgalaxy.data.models.Token

/** Reads the stored token (the repositories' TokenStore). */
class GetTokenRepo(val dao: TokenDao) {
    fun getToken(): Token = dao.getToken()
}

/** Stores the token (its value already encrypted by CryptoManager), replacing the one before. */
class SaveTokenRepo(val dao: TokenDao) {
    fun saveToken(token: Token) = dao.insert(token)
}
