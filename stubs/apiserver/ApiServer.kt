// Stand-in for the app's API server (the placeholder host www.api-host.example): a small HTTP server on this machine
// (JDK com.sun.net.httpserver), keeping its state in memory and computing every answer from the request.
//
// Start: ApiServer.start() (port 0 = a free port) returns the base URL, e.g. http://localhost:PORT/; setting the
// system property giftgalaxy.api.url to it points the app's Retrofit bases there (network.NetworkModule). Alone:
// `mvn -q -o compile exec:java -Dexec.mainClass=apiserver.ApiServerKt -Dexec.args=8080`. Other endpoints (the SDK's)
// are registered on [ApiServer.http].
//
// Users and tokens:
// - A Google ID token is what the sign-in stand-in gets from mintIdToken(email) ("idt-<uuid>", reusable).
//   POST /userdetail/verify-token {idToken, referEmail, device} accepts only minted ID tokens: it creates the user on
//   first sign-in (a known referEmail other than the user's own earns that referrer REFERRAL_BONUS points) and
//   answers with a new session token ("tok-<uuid>").
// - Every other call carries the session token in the "token" header; an unknown token is refused with 401.
//   createUser(email, points) makes a user and a session token directly (tests).
// - A refusal is a 4xx answer with a {"message": ...} body.
// Routes (root base unless noted): /userdetail/ status, verify-token, coffers; telegram, wallet, withdraw, offers,
// quiz, quiz/score, promo, checkin, checkin-payment, games, game-reward.
package apiserver

import com.google.gson.Gson
import com.solromex.giftgalaxy.data.remote.responses.Game
import com.solromex.giftgalaxy.data.remote.responses.GameReward
import com.solromex.giftgalaxy.data.remote.responses.Offer
import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.PromoCode
import com.solromex.giftgalaxy.data.remote.responses.QuizQuestion
import com.solromex.giftgalaxy.data.remote.responses.QuizScore
import com.solromex.giftgalaxy.data.remote.responses.SignInResponse
import com.solromex.giftgalaxy.data.remote.responses.TelegramLink
import com.solromex.giftgalaxy.data.remote.responses.Transaction
import com.solromex.giftgalaxy.data.remote.responses.UserCOffers
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import com.solromex.giftgalaxy.data.remote.responses.WalletData
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import com.solromex.giftgalaxy.data.remote.responses.WithdrawSetting
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID

/** A refusal: answered with [code] and {"message": message}. */
class Refused(val code: Int, message: String) : Exception(message)

object ApiServer {
    const val REFERRAL_BONUS = 100
    const val CHECK_IN_POINTS = 10
    const val QUIZ_POINTS_PER_ANSWER = 10

    class User(val id: Int, val email: String, var points: Int) {
        var status = "active"
        var device = ""
        var lastCheckIn: LocalDate? = null
        var lastCheckInPaid: LocalDate? = null
        val transactions = mutableListOf<Transaction>()
        val withdrawals = mutableListOf<WithdrawDetail>()
        val usedPromoCodes = mutableSetOf<String>()
        val quizScores = mutableListOf<Int>()

        fun add(title: String, points: Int) {
            this.points += points
            transactions += Transaction(title, points, LocalDate.now().toString())
        }
    }

    val users = HashMap<String, User>()
    val tokens = HashMap<String, String>()
    val idTokens = HashMap<String, String>()
    var maintenance = false
    val withdrawSettings = mutableListOf(
        WithdrawSetting("PayPal", 1.0, "$", 1000),
        WithdrawSetting("PayPal", 5.0, "$", 5000),
        WithdrawSetting("Pix", 5.0, "R$", 4500)
    )
    val promoCodes = hashMapOf("WELCOME50" to 50, "GALAXY100" to 100)
    val offers = mutableListOf(
        Offer(1, "StarMiner.Install and reach level 5", "https://cdn.api-host.example/starminer.png",
            "https://track.api-host.example/click?offer=1", 500),
        Offer(2, "NovaBank.Open an account", "https://cdn.api-host.example/novabank.png",
            "https://track.api-host.example/click?offer=2", 1200)
    )
    val games = mutableListOf(
        Game(1, "Comet Dash", "https://games.api-host.example/comet-dash", "https://cdn.api-host.example/comet.png", 20),
        Game(2, "Orbit Puzzle", "https://games.api-host.example/orbit", "https://cdn.api-host.example/orbit.png", 15)
    )
    val quiz = listOf(
        QuizQuestion(1, "Which planet is the largest?", listOf("Mars", "Jupiter", "Venus", "Earth"), 1),
        QuizQuestion(2, "What is the nearest star to Earth?", listOf("Sirius", "Vega", "The Sun", "Polaris"), 2),
        QuizQuestion(3, "How many moons does Mars have?", listOf("0", "1", "2", "4"), 2)
    )

    private val gson = Gson()
    lateinit var http: HttpServer
        private set

    val baseUrl: String get() = "http://localhost:${http.address.port}/"

    /** Starts the server on [port] (0: a free one) unless it runs already; returns its base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        if (!::http.isInitialized) {
            http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.createContext("/") { exchange -> handle(exchange) }
            SdkEndpoints.register(http)
            GoogleSignInPage.register()
            http.start()
        }
        return baseUrl
    }

    /** The sign-in stand-in's Google: issues an ID token for [email] that verify-token accepts. */
    @Synchronized
    fun mintIdToken(email: String): String = ("idt-" + UUID.randomUUID()).also { idTokens[it] = email }

    /** Makes (or finds) the user [email] with [points] and returns a new session token for it. */
    @Synchronized
    fun createUser(email: String, points: Int = 0): String {
        users.getOrPut(email) { User(users.size + 1, email, 0) }.points = points
        return newToken(email)
    }

    private fun newToken(email: String) = ("tok-" + UUID.randomUUID()).also { tokens[it] = email }

    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            synchronized(this) { 200 to route(exchange) }
        } catch (e: Refused) {
            e.code to PostMessage(e.message!!)
        } catch (e: Exception) {
            400 to PostMessage("Bad request: ${e.message}")
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange): Any {
        val route = ex.requestMethod + " " + ex.requestURI.path
        val body = ex.requestBody.readBytes().decodeToString()
        fun header(name: String) = ex.requestHeaders.getFirst(name).orEmpty()
        fun require(name: String) = header(name).ifEmpty { throw Refused(401, "Missing $name") }
        fun <T> read(type: Class<T>): T = gson.fromJson(body, type) ?: throw Refused(400, "Missing body")
        if (route == "POST /userdetail/verify-token") return verify(read(UserDet::class.java))
        if (route == "GET /offers") return offers
        if (route == "GET /games") return games
        val user = tokens[header("token")]?.let { users[it] } ?: throw Refused(401, "Unknown token")
        return when (route) {
            "POST /userdetail/status" -> {
                val email = ex.requestURI.query.orEmpty().substringAfter("email=", "")
                if (email != user.email) throw Refused(403, "Token does not belong to $email")
                user.device = read(UserDet::class.java).device
                val status = if (maintenance) "maintenance" else user.status
                SignInResponse(status, if (status == "active") "OK" else "Account $status", user.email)
            }
            "GET /userdetail/coffers" -> UserCOffers(user.email, offers)
            "GET /telegram" -> {
                require("x-api-key")
                TelegramLink("https://t.me/giftgalaxy_bot?start=u${user.id}")
            }
            "GET /wallet" -> {
                require("x-api-secret")
                WalletData(user.points, user.transactions.reversed(), withdrawSettings)
            }
            "POST /withdraw" -> {
                require("x-api-key")
                withdraw(user, read(WithdrawDetail::class.java))
            }
            "GET /quiz" -> quiz
            "POST /quiz/score" -> {
                val score = read(QuizScore::class.java).score
                if (score !in 0..quiz.size) throw Refused(400, "Score out of range")
                user.quizScores += score
                user.add("Quiz score $score", score * QUIZ_POINTS_PER_ANSWER)
                PostMessage("You earned ${score * QUIZ_POINTS_PER_ANSWER} points")
            }
            "POST /promo" -> {
                val code = read(PromoCode::class.java).code.trim().uppercase()
                val points = promoCodes[code] ?: throw Refused(404, "Invalid promo code")
                if (!user.usedPromoCodes.add(code)) throw Refused(409, "Promo code already used")
                user.add("Promo code $code", points)
                PostMessage("Promo code applied: $points points")
            }
            "POST /checkin" -> {
                if (user.lastCheckIn == LocalDate.now()) throw Refused(409, "Already checked in today")
                user.lastCheckIn = LocalDate.now()
                user.add("Daily check-in", CHECK_IN_POINTS)
                PostMessage("Check-in done: $CHECK_IN_POINTS points")
            }
            "POST /checkin-payment" -> {
                if (user.lastCheckIn != LocalDate.now()) throw Refused(409, "Check in first")
                if (user.lastCheckInPaid == LocalDate.now()) throw Refused(409, "Check-in payment already claimed today")
                user.lastCheckInPaid = LocalDate.now()
                user.add("Daily check-in payment", CHECK_IN_POINTS)
                PostMessage("Daily check-in payment: $CHECK_IN_POINTS points")
            }
            "POST /game-reward" -> {
                val gameId = read(GameReward::class.java).gameId
                val game = games.firstOrNull { it.id == gameId } ?: throw Refused(404, "Unknown game")
                user.add("Played ${game.name}", game.reward)
                PostMessage("You earned ${game.reward} points")
            }
            else -> throw Refused(404, "No route $route")
        }
    }

    private fun verify(detail: UserDet): SignInResponse {
        val email = idTokens[detail.idToken] ?: throw Refused(401, "Invalid ID token")
        val user = users[email] ?: User(users.size + 1, email, 0).also { user ->
            users[email] = user
            users[detail.referEmail]?.takeIf { it !== user }?.add("Referral bonus", REFERRAL_BONUS)
        }
        user.device = detail.device
        return SignInResponse(user.status, "Signed in", email, newToken(email))
    }

    private fun withdraw(user: User, detail: WithdrawDetail): PostMessage {
        withdrawSettings.firstOrNull {
            it.option == detail.option && it.coins == detail.coins && it.currency == detail.currency
        } ?: throw Refused(400, "Unknown withdraw option")
        if (detail.paymentId.isBlank()) throw Refused(400, "Payment id missing")
        if (user.points < detail.coins) throw Refused(400, "Not enough points")
        user.withdrawals += detail
        user.add("Withdraw ${detail.symbol}${detail.currency} via ${detail.option}", -detail.coins)
        return PostMessage("Withdraw of ${detail.symbol}${detail.currency} via ${detail.option} requested")
    }
}

/** Runs the server alone on the port given (default 8080). */
fun main(args: Array<String>) {
    println("API server stand-in at " + ApiServer.start(args.firstOrNull()?.toInt() ?: 8080))
}
