/*
 * Thin wrappers over TokenDao: one exposes the dao so the call helper can read the token, and the
 * other writes a token.
 */
package repository

import com.solromex.giftgalaxy.data.local.TokenDao
import com.solromex.giftgalaxy.data.models.Token

/** Reads the stored token (the repositories' TokenStore). */
class GetTokenRepo(val dao: TokenDao)

/** Stores the token (its value already encrypted by CryptoManager), replacing the one before. */
class SaveTokenRepo(private val dao: TokenDao) {
    fun saveToken(token: Token) = dao.insert(token)
}
