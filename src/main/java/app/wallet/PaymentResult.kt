package app.wallet

import com.solromex.giftgalaxy.data.remote.responses.PostMessage

/**
 * isPaymentSuccessful defaults to true because the withdraw flow builds one only on success.
 */
data class PaymentResult(
    val paymentModel: PostMessage,
    val isPaymentSuccessful: Boolean = true
)
