package app.wallet

/**
 * paymentResult is set once a withdraw request ends, with its data or its failure.
 */
data class MakePaymentUiState (
    val isLoading: Boolean,
    val paymentResult: PaymentResult?
)
