/*
 * Holds the referral screen's state and runs each ReferEvent as a coroutine on the IO dispatcher
 * in viewModelScope, so the work is cancelled with the view model. Compose reads referState for
 * the user email and uiState for the loading flag and the latest server message. Check-in and
 * payment events are dropped while their job field is set; promo and refer events launch every
 * time.
 */
package app.referral

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.OfferViewModel
import repository.CheckInRepo as CheckInRequestRepository
import repository.CheckInPaymentRepo
import repository.PromoRepo as PromoRequestRepository
import usecase.UseCases
import com.solromex.giftgalaxy.presentation.referScreen.ReferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReferViewModel(
    val useCases: UseCases,
    val promoRequestRepo: PromoRequestRepository,
    val checkInRequestRepo: CheckInRequestRepository,
    val checkInPaymentRepo: CheckInPaymentRepo
) : ViewModel() {
    /**
     * Compose state that ReferTokenLoader writes the email into through this holder.
     */
    val referStateHolder = mutableStateOf(ReferState())
    val referState: State<ReferState> = referStateHolder

    /**
     * Starts not loading and with no message; writers update this flow, and readers get uiState.
     */
    val mutableUiState = MutableStateFlow(OfferViewModel.State(false, null))
    val uiState = mutableUiState.asStateFlow()
    var promoJob: Job? = null
    var checkInJob: Job? = null
    var paymentJob: Job? = null

    fun onEvent(event: ReferEvent) {
        when (event) {
            is PromoEvent -> {
                // Unguarded, so each promo event starts its own request, and the last reply to
                // finish sets the message.
                viewModelScope.launch(Dispatchers.IO) {
                    // The server's answer (applied, or why not) is published like the check-in payment's.
                    val result = promoRequestRepo.redeem(event.code)
                    (result.data?.message ?: result.message)?.let { msg -> mutableUiState.update { it.copy(error = ErrorState(msg)) } }
                }
            }
            is CheckInEvent -> {
                // Guard: avoid launching duplicate loads
                if (checkInJob != null) return
                // Cleared when the fetch ends, so the next check-in event is accepted.
                checkInJob = viewModelScope.launch(Dispatchers.IO) { try { checkInRequestRepo.fetch() } finally { checkInJob = null } }
            }
            PaymentEvent -> {// Guard: avoid launching duplicate loads
                if (paymentJob != null) return
                // CheckInPaymentAction sets this back to null in its finally block.
                paymentJob = viewModelScope.launch(Dispatchers.IO) { CheckInPaymentAction(this@ReferViewModel).invoke(this) }
            }
            ReferEvent.FetchRefer -> {
                viewModelScope.launch(Dispatchers.IO) { ReferTokenLoader(this@ReferViewModel).invoke() }
            }
        }
    }
}
