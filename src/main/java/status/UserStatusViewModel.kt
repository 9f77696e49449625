/*
 * Exposes one StateFlow of UserStatusCheck. checkStatus marks loading at once on the caller's
 * thread, then fetches on IO and replaces the state with the server's status or the error message.
 */
package status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserStatusRepo
import app.result.SuccessResult
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The account's status on the server: "active", "blocked" or "maintenance"; null until read. */
data class UserStatusCheck(
    val isLoading: Boolean = false,
    val status: String? = null,
    val message: String? = null
)

/** Reads the user's status from the server. */
class UserStatusViewModel(private val userStatusRepo: UserStatusRepo) : ViewModel() {
    private val stateFlow = MutableStateFlow(UserStatusCheck())
    val state = stateFlow.asStateFlow()

    fun checkStatus(email: String, token: String, userDet: UserDet) {
        // Set before the launch so observers see loading immediately.
        stateFlow.value = stateFlow.value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = userStatusRepo.fetchUserStatus(email, token, userDet)
            val response = result.data
            // A success without data counts as a failure, so status stays null and only the
            // message is kept; replacing the whole state also clears isLoading.
            stateFlow.value = if (result is SuccessResult && response != null) {
                UserStatusCheck(status = response.status, message = response.message)
            } else {
                UserStatusCheck(message = result.message)
            }
        }
    }
}
