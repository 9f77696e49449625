/*
 * Shows the current withdraw result's message in a snackbar, for successes and failures alike, and
 * does nothing while no result is set.
 */
package app.wallet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.logging.AppLogger
import app.ui.showMessage

suspend fun PaymentSuccessEffect(
    host: SnackbarHostState,
    walletState: State<MakePaymentUiState>
) {
    walletState.value.paymentResult?.let {
        AppLogger.d("LaunchEffect Success!!")
        host.showMessage(it.paymentModel.message)
    }
}
