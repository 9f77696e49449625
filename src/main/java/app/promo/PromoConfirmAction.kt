/*
 * Trims the entered code and stores it. An empty result shows a toast and keeps the dialog open;
 * anything else is sent as PromoEvent before the dialog closes.
 */
package app.promo

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.referral.PromoEvent
import app.referral.ReferViewModel
import com.solromex.giftgalaxy.MainActivity

/**
 * The promo dialog's Confirm (an R8-merged lambda; kind 4): the first text is the code. An empty code is refused with
 * a toast and the dialog stays; otherwise the code is sent and the dialog closes.
 */
class PromoConfirmAction(
    private val viewModel: ReferViewModel,
    private val activity: MainActivity,
    private val showDialog: MutableState<Boolean>,
    private val promoCode: MutableState<String>,
    private val kind: Int
) : (String, String, String) -> Unit {
    override fun invoke(code: String, second: String, third: String) {
        // Stored trimmed before the check, so "  AB12 " becomes "AB12", and whitespace-only input
        // becomes empty and is refused.
        promoCode.value = code.trim()
        if (promoCode.value.isEmpty()) {
            Toast.makeText(activity, "Please enter a promo code", Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.onEvent(PromoEvent(promoCode.value))
        showDialog.value = false
    }
}
