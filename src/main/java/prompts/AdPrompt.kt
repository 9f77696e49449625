/*
 * Shows a one-button alert that hands control to the given PromptAction when the button is
 * pressed.
 */
package prompts

import android.app.Activity
import android.app.AlertDialog
import com.solromex.giftgalaxy.R

/** Dialog shown when a rewarded ad could not play; its button runs the action. */
class AdPrompt(private val activity: Activity, private val action: PromptAction) {
    fun show() {
        // Closing the dialog any other way does not run the action.
        AlertDialog.Builder(activity)
            .setMessage(R.string.ad_prompt_message)
            .setPositiveButton(R.string.ad_prompt_continue) { _, _ -> action.run() }
            .show()
    }
}
