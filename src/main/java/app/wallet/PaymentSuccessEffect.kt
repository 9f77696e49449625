package app.wallet

import app.logging.AppLogger
import app.ui.EffectHost
import app.ui.StateHolder
import app.ui.showMessage

suspend fun PaymentSuccessEffect(
    host: EffectHost,
    walletState: StateHolder<MakePaymentUiState>
) {
    // Nothing is shown while paymentResult is null.
    walletState.value.paymentResult?.let {
        AppLogger.d("LaunchEffect Success!!")
        host.showMessage(it.paymentModel.message)
    }
}
