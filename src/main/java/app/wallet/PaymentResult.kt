package app.wallet

import com.solromex.giftgalaxy.data.remote.responses.PostMessage

/**
 * isPaymentSuccessful defaults to true; the withdraw flow sets it false for a failure, whose message it carries.
 */
data class PaymentResult(
    val paymentModel: PostMessage,
    val isPaymentSuccessful: Boolean = true
)
