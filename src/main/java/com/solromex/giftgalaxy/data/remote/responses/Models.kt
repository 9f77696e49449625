/*
 * Holds the data that Gson converts to and from the API's JSON; these classes have no behaviour of
 * their own. Sign-in and status checks share UserDet and SignInResponse, the wallet reads
 * WalletData, and a withdraw request copies the four fields of a chosen WithdrawSetting and adds
 * the payee details.
 */
package com.solromex.giftgalaxy.data.remote.responses

// Request and response bodies of the app's API (JSON through Gson; field names are the wire names).

/** A plain answer: what the server did or why it refused. */
data class PostMessage(val message: String)

/** User detail sent on sign-in (with the Google ID token) and with every status check. */
data class UserDet(
    val idToken: String = "",
    val referEmail: String = "",
    val device: String = ""
)

/** Answer to sign-in and status checks: status is "active", "blocked" or "maintenance"; token is the session token
 *  (sign-in only). */
data class SignInResponse(
    val status: String,
    val message: String,
    val email: String? = null,
    val token: String? = null
)

/**
 * date stays a string as sent; nothing here parses it.
 */
data class Transaction(val title: String, val points: Int, val date: String)

/** One way to withdraw: [coins] points pay out [currency] in [symbol]. */
data class WithdrawSetting(val option: String, val currency: Double, val symbol: String, val coins: Int)

data class WalletData(
    val points: Int,
    val transactionList: List<Transaction>,
    val withdrawSettingList: List<WithdrawSetting>
)

/** A withdraw request: the setting chosen (option, currency, symbol, coins) and where to pay (paymentId, and the
 *  username or CPF some options ask for). */
data class WithdrawDetail(
    val option: String,
    val currency: Double,
    val symbol: String,
    val coins: Int,
    val paymentId: String,
    val username: String?,
    val cPF: String?
)

data class TelegramLink(val link: String)

/**
 * name, logo and trackingUrl may be null; the home list shows the name only up to its first dot.
 */
data class Offer(val id: Int, val name: String?, val logo: String?, val trackingUrl: String?, val points: Int)

/** The offers of one user (the c-offers list of /userdetail/). */
data class UserCOffers(val email: String, val offers: List<Offer>)

data class QuizQuestion(val id: Int, val question: String, val options: List<String>, val answer: Int)

data class QuizScore(val score: Int)

data class PromoCode(val code: String)

/**
 * url is what the game web view matches to show a game's name, so it has to equal the route's
 * decoded URL exactly.
 */
data class Game(val id: Int, val name: String, val url: String, val image: String, val reward: Int)

/** A finished game session to be rewarded. */
data class GameReward(val gameId: Int)
