/*
 * Invoked as a click, it sends CheckInEvent to the view model when kind is 1.
 */
package app.actions

import app.referral.CheckInEvent
import app.referral.ReferViewModel

/** A click handed to the refer view model (an R8-merged lambda; kind 1, the only one called, claims the check-in). */
class ViewModelAction(private val viewModel: ReferViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any other kind makes the click do nothing.
        if (kind == 1) viewModel.onEvent(CheckInEvent)
    }
}
