/*
 * Holds sign-in state and runs the token check. stateFlow is the mutable SignInState, which the UI
 * reads through uiState. verifyToken runs the check in viewModelScope, waits for its Boolean, and
 * sets isRegisteredOnServer on success, which handleSignInSuccess then reads.
 */
package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.SharedPreferences
import com.solromex.giftgalaxy.data.local.TokenDao
import repository.GetTokenRepo
import app.repository.TelegramLinkRepo as TelegramRepo
import usecase.UseCases
import com.solromex.giftgalaxy.presentation.sign_in.SignInState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SignInViewModel(
    val useCases: UseCases,
    val telegramRepo: TelegramRepo,
    val context: Context,
    val dao: TokenDao,
    val preferences: SharedPreferences,
    val getTokenRepo: GetTokenRepo
) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(SignInState())
    @JvmField
    val uiState = stateFlow.asStateFlow()

    suspend fun verifyToken(sendToken: SendToken) {
        // The check runs in viewModelScope; this call waits for its result
        val result = suspendCoroutine { continuation ->
            viewModelScope.launch {
                continuation.resume(verifyTokenCoroutine(sendToken, this@SignInViewModel))
            }
        }
        // A false result leaves the state as it is, so isRegisteredOnServer keeps its earlier
        // value.
        if (result) {
            stateFlow.update { it.copy(isRegisteredOnServer = true) }
        }
    }
}
