/*
 * Supplies the content rows of the sign-in action buttons as composable RowScope extensions. A
 * private variant code picks the layout, and the companion exposes the only two instances.
 * resolveLoginButton, with variant 0, shows plain text; signUpButton, with variant 1, shows the
 * Google logo, a spacer and bold text.
 */
package app.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solromex.giftgalaxy.R
import d0.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Lambda holder for SignInActionButton content.
 *
 * @param variant 0 = "Resolve Login Issue" text, 1 = Google logo + "SIGN UP"
 */
class SignInActionButtonLambda private constructor(
    private val variant: Int
) {
    /**
     * Being a RowScope extension, this can only be called inside a Row, such as a button's content
     * lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Only 0 is matched, so every other value, including the 1 used by signUpButton, takes the
        // logo branch.
        when (variant) {
            0 -> Text("Resolve Login Issue")
            else -> {
                Image(
                    painterResource(R.drawable.ic_google_sign_in),
                    "Google Logo",
                    Modifier
                        .size(
                            30.dp,
                        ),
                )
                // A fixed gap separates the logo from the label inside the row.
                Spacer(
                    Modifier.width(16.dp),
                )
                Text(
                    "SIGN UP",
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                )
            }
        }
    }

    companion object {
        val resolveLoginButton = SignInActionButtonLambda(0)
        val signUpButton = SignInActionButtonLambda(1)
    }
}
