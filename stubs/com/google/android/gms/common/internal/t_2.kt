// One R8 class name that stands for two things here (each member does its own job):
// - the app's sign-in token use case, which R8 moved into this gms package: o() has the server verify the Google ID
//   token, then keeps the session token it answers with, encrypted;
// - Compose's DrawContext as TaggedHolder's draw transform uses it: j() = canvas, l()/C() = packed size get/set;
// - a holder whose field b the Java callers use: gRPC's SynchronizationContext.ScheduledHandle (b = the scheduled
//   runnable) and the task classes' client (ClearTask clears b).
package com.google.android.gms.common.internal

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import com.solromex.giftgalaxy.data.models.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SaveTokenRepo
import usecase.CryptoManager
import usecase.TokenUseCase

class t_2 private constructor(
    private val userDetailUseCase: TokenUseCase?,
    private val saveTokenRepo: SaveTokenRepo?,
    private val cryptoManager: CryptoManager?,
    private val drawContext: DrawContext?
) {
    constructor(userDetailUseCase: TokenUseCase, saveTokenRepo: SaveTokenRepo, cryptoManager: CryptoManager) :
        this(userDetailUseCase, saveTokenRepo, cryptoManager, null)

    constructor(drawContext: DrawContext) : this(null, null, null, drawContext)

    constructor(b: Any?) : this(null, null, null, null) {
        this.b = b
    }

    @JvmField var b: Any? = null

    /** True once the server accepted [idToken] and its session token is stored. */
    suspend fun o(idToken: String, referEmail: String): Boolean {
        val response = userDetailUseCase!!.sendUserDetail(idToken, referEmail).data ?: return false
        val sessionToken = response.token ?: return false
        val email = response.email ?: return false
        withContext(Dispatchers.IO) { saveTokenRepo!!.saveToken(Token(cryptoManager!!.encrypt(sessionToken), email)) }
        return true
    }

    fun j(): Canvas = drawContext!!.canvas

    fun l(): Long = packFloats(drawContext!!.size.width, drawContext.size.height)

    fun C(size: Long) {
        drawContext!!.size = Size(unpackFloat1(size), unpackFloat2(size))
    }
}
