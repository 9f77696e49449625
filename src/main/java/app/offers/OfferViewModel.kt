/*
 * Starts the one offer load on IO as soon as it is built, from a state with isLoading true, and
 * replaces that state whole when the use case answers.
 */
package app.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral.ErrorState
import app.result.SuccessResult
import com.solromex.giftgalaxy.data.remote.responses.Offer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import usecase.UseCases

/** Loads the offers once. */
class OfferViewModel(private val useCases: UseCases) : ViewModel() {
    /** A screen's load state; the refer screen uses it for its result messages. */
    data class State(
        val isLoading: Boolean = false,
        val error: ErrorState? = null,
        val offers: List<Offer> = emptyList()
    )

    private val stateFlow = MutableStateFlow(State(isLoading = true))
    val uiState = stateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = useCases.offerUseCase()
            // Both branches build a fresh State, so isLoading falls back to false. Success with
            // null data gives an empty list; failure with no message gives an empty error text.
            stateFlow.value = if (result is SuccessResult) {
                State(offers = result.data.orEmpty())
            } else {
                State(error = ErrorState(result.message.orEmpty()))
            }
        }
    }
}
