/*
 * Runs one withdraw request and publishes its progress in WalletViewModel.uiStateFlow. Loading is
 * raised first. The outcome then replaces the whole state: a success carries the response, and a
 * failure carries a message. An IOException becomes a fixed failure message. The view model's job
 * field is cleared however the call ends.
 */
package app.wallet

import app.logging.AppLogger
import com.solromex.giftgalaxy.data.remote.responses.PostMessage
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import java.io.IOException

suspend fun withdrawCoroutine(viewModel: WalletViewModel, withdrawDetail: WithdrawDetail) {
    try {
        var current: MakePaymentUiState
        // Retries until compareAndSet wins, so an update made between the read and the write is
        // not overwritten. Only isLoading changes, so an earlier paymentResult stays visible
        // meanwhile.
        do {
            current = viewModel.uiStateFlow.value
        } while (
            !viewModel.uiStateFlow.compareAndSet(current, current.copy(isLoading = true))
        )

        val paymentResult = viewModel.withdrawRequestRepo.requestWithdraw(withdrawDetail)
        // Success is judged only by non-null data; the message is ignored in that case.
        val isPaymentSuccessful = paymentResult.data != null
        // When data is null, the failure is published with the repository's message.
        if (isPaymentSuccessful) {
            paymentResult.data?.let { paymentModel ->
                viewModel.uiStateFlow.value = MakePaymentUiState(
                    isLoading = false,
                    paymentResult = PaymentResult(paymentModel)
                )
            }
        } else {
            viewModel.uiStateFlow.value = failedState(paymentResult.message.orEmpty())
        }
        AppLogger.d("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${viewModel.uiState.value.paymentResult}")
    } catch (e: IOException) {
        AppLogger.d("Payment Failed!!")
        viewModel.uiStateFlow.value = failedState("Payment Failed!!")
    } finally {
        viewModel.job = null
    }
}

/** A withdraw that ended without data: loading is over and [message] tells the failure. */
private fun failedState(message: String) = MakePaymentUiState(
    isLoading = false,
    paymentResult = PaymentResult(PostMessage(message), isPaymentSuccessful = false)
)
