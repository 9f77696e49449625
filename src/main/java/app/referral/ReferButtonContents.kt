/*
 * Fixed labels for the refer screen's buttons. As RowScope extensions they fit a Button's content
 * slot, and as vals the same lambdas are reused on every recomposition.
 */
package app.referral

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the refer screen's four buttons. */
object ReferButtonContents {
    val actionButton: @Composable RowScope.() -> Unit = { Text("Daily Check-In") }
    val linkButton: @Composable RowScope.() -> Unit = { Text("Join Telegram") }
    val promoCodeButton: @Composable RowScope.() -> Unit = { Text("Promo Code") }
    val dialogButton: @Composable RowScope.() -> Unit = { Text("Claim Check-In Reward") }
}
