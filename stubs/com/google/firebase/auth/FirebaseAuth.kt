// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served). A user is signed in only through the
// Google OAuth redirect the app handles: signInWithAuthorizationCode() takes the redirect's code (with the sign-in's
// PKCE verifier) to the token endpoint (https://oauth2.googleapis.com/token, reached through network.NetworkModule, so the giftgalaxy.api.url
// setting leads it to the sign-in page stand-in, apiserver.GoogleSignInPage), which answers with the ID token it
// minted for the account chosen on its page. As Firebase Auth does, it keeps the signed-in user (email, ID token) in
// the app's private storage, so a restart finds it signed in.
package com.google.firebase.auth

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.Executors
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.Request

class FirebaseUser(val email: String, private val idToken: String) {
    /**
     * Ignores forceRefresh and returns the stored token at once, where Firebase may refresh an
     * expired token over the network.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser)

class FirebaseAuth(private val app: Context) {
    private val store = app.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE)

    val currentUser: FirebaseUser?
        get() = store.getString(EMAIL, null)?.let { FirebaseUser(it, store.getString(ID_TOKEN, null).orEmpty()) }

    fun signInWithAuthorizationCode(code: String, redirectUri: String, codeVerifier: String? = null): Task<AuthResult> = Tasks.call(executor) {
        val form = FormBody.Builder().add("code", code).add("redirect_uri", redirectUri)
            .add("grant_type", "authorization_code").apply { codeVerifier?.let { add("code_verifier", it) } }.build()
        val request = Request.Builder().url(TOKEN_ENDPOINT).post(form).build()
        val answer = NetworkModule.okHttpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("Sign-in refused: $body")
            JsonParser.parseString(body).asJsonObject
        }
        val email = answer.get("email").asString
        val idToken = answer.get("id_token").asString
        store.edit().putString(EMAIL, email).putString(ID_TOKEN, idToken).commit()
        AuthResult(FirebaseUser(email, idToken))
    }

    companion object {
        private const val TOKEN_ENDPOINT = "https://oauth2.googleapis.com/token"
        private val executor = Executors.newCachedThreadPool { Thread(it, "firebase-auth").apply { isDaemon = true } }
        private const val EMAIL = "email"
        private const val ID_TOKEN = "id_token"
        @Volatile private var instance: FirebaseAuth? = null

        /** The running application's instance (Firebase takes the application from its init provider). */
        @JvmStatic
        fun getInstance(): FirebaseAuth {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            return instance?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instance = it }
        }
    }
}
