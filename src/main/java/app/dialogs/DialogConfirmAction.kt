/*
 * Sends PaymentEvent, then clears showDialog to close the dialog.
 */
package app.dialogs

import androidx.compose.runtime.MutableState
import app.referral.PaymentEvent
import app.referral.ReferViewModel

/** The confirm dialog's Yes (an R8-merged lambda; kind 21): claims the daily check-in payment and closes the dialog. */
class DialogConfirmAction(
    private val kind: Int,
    private val viewModel: ReferViewModel,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(PaymentEvent)
        // Cleared on every press, so the dialog closes whatever the claim's result.
        showDialog.value = false
    }
}
