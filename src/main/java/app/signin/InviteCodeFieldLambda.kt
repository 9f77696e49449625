/*
 * Draws the fixed label for the optional invite code field through one shared instance.
 */
package app.signin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class InviteCodeFieldLambda {
    @Composable
    operator fun invoke() {
        Text(text = "Invite Code (Optional)")
    }

    companion object {
        val instance = InviteCodeFieldLambda()
    }
}
