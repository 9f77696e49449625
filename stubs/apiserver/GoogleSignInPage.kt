// Stand-in for Google's OAuth sign-in page and token endpoint, served by the API server stand-in (ApiServer.http).
// GET /o/oauth2/v2/auth shows an account form; once an account is chosen (login_hint=<email>) it mints that
// account's ID token (ApiServer.mintIdToken, the token verify-token accepts), files it under a one-time code and
// redirects to redirect_uri?code=...&state=.... POST /token exchanges the code, once, for {"id_token", "email"}; a
// code asked for with a PKCE code_challenge (S256) is exchanged only with the code_verifier that hashes to it.
// register() adds both routes; call it after ApiServer.start().
package apiserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

object GoogleSignInPage {
    private class Grant(val email: String, val idToken: String, val redirectUri: String, val challenge: String?)

    private val grants = HashMap<String, Grant>()
    private var registered = false

    @Synchronized
    fun register() {
        if (registered) return
        ApiServer.http.createContext("/o/oauth2/v2/auth") { ex -> authorize(ex) }
        ApiServer.http.createContext("/token") { ex -> exchange(ex) }
        registered = true
    }

    private fun params(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /**
     * Signs in whatever login_hint names, with no password and without reading client_id, which
     * Google requires.
     */
    private fun authorize(ex: HttpExchange) {
        val query = params(ex.requestURI.rawQuery)
        val redirectUri = query["redirect_uri"].orEmpty()
        val email = query["login_hint"].orEmpty().trim()
        if (redirectUri.isEmpty() || query["response_type"] != "code") return answer(ex, 400, "text/plain", "Bad request")
        if (email.isEmpty()) {
            val hidden = query.filterKeys { it != "login_hint" }.entries.joinToString("") { (k, v) ->
                "<input type=\"hidden\" name=\"${k.html()}\" value=\"${v.html()}\">"
            }
            return answer(ex, 200, "text/html", "<html><body><h1>Choose an account</h1><form method=\"get\">$hidden" +
                "<input type=\"email\" name=\"login_hint\"><button>Continue</button></form></body></html>")
        }
        val code = "code-" + UUID.randomUUID()
        // Codes never expire here, unlike Google's.
        synchronized(this) { grants[code] = Grant(email, ApiServer.mintIdToken(email), redirectUri, query["code_challenge"]) }
        val state = query["state"]?.let { "&state=" + encode(it) }.orEmpty()
        ex.responseHeaders.add("Location", "$redirectUri?code=${encode(code)}$state")
        answer(ex, 302, "text/plain", "")
    }

    private fun exchange(ex: HttpExchange) {
        val form = params(ex.requestBody.readBytes().decodeToString())
        val grant = synchronized(this) { grants.remove(form["code"].orEmpty()) }
        // grant_type and client credentials go unchecked and every code_challenge is taken as
        // S256; Google checks them and also allows the plain method.
        if (ex.requestMethod != "POST" || grant == null || grant.redirectUri != form["redirect_uri"] ||
            (grant.challenge != null && grant.challenge != form["code_verifier"]?.let(::s256))) {
            return answer(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}")
        }
        // Google's reply also carries access_token, expires_in and token_type, and has no email
        // field.
        answer(ex, 200, "application/json", Gson().toJson(mapOf("id_token" to grant.idToken, "email" to grant.email)))
    }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun String.html() = replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

    private fun answer(ex: HttpExchange, code: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
