/*
 * Small helpers that build Compose text styles from a given font and turn integer sizes into sp
 * units.
 */
package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The SDK's text styles: its font plainly or with a weight, and font sizes. */
object TextStyles {
    fun plainStyle(font: FontFamily): TextStyle = TextStyle(fontFamily = font)

    fun weightedStyle(font: FontFamily, weight: FontWeight): TextStyle = TextStyle(fontFamily = font, fontWeight = weight)

    /**
     * It reads nothing from composition, but it can only be called from composable code; example:
     * 14 gives 14.sp.
     */
    @Composable
    fun scaledSize(size: Int): TextUnit = size.sp
}
