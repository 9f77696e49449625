package app.wallet

/**
 * paymentResult is set only after a withdraw request returns data.
 */
data class MakePaymentUiState (
    val isLoading: Boolean,
    val paymentResult: PaymentResult?
)
