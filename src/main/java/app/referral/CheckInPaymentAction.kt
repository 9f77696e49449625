package app.referral

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.io.IOException

internal data class CheckInPaymentAction(private val viewModel: ReferViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Other exceptions propagate, but the finally block still ends loading and clears paymentJob.
        try {
            viewModel.mutableUiState.update { it.copy(isLoading = true) }
            val result = viewModel.checkInPaymentRepo.claim()
            // A non-null message counts as success; it is published through the error field so the
            // screen shows it.
            val isPaymentSuccessful = result.message != null
            if (isPaymentSuccessful) {
                result.message?.let { msg ->
                    viewModel.mutableUiState.value =
                        viewModel.uiState.value.copy(isLoading = false, error = ErrorState(msg))
                }
            }
            AppLogger.log("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${viewModel.uiState.value.error}")
        } catch (e : IOException){
            AppLogger.log("Daily CheckIn Payment Failed!!")
            viewModel.mutableUiState.update { it.copy(error = ErrorState("Daily CheckIn Payment Failed!!")) }
        } finally {
            // Ends loading on every path, a result without a message included.
            viewModel.mutableUiState.update { it.copy(isLoading = false) }
            // Allows the next payment event to start a new request
            viewModel.paymentJob = null
        }
    }
}
