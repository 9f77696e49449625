// Stand-in for minified R5.o0_2, the app's text styles (typography.TextStyles in the source form):
// i = weightedStyle(font, weight), f = scaledSize(sp) in compiled form, h = plainStyle(font).
package R5

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object o0_2 {
    fun i(font: FontFamily, weight: FontWeight): TextStyle = TextStyle(fontFamily = font, fontWeight = weight)

    @Suppress("UNUSED_PARAMETER")
    fun f(size: Int, composer: Composer): TextUnit = size.sp

    fun h(font: FontFamily): TextStyle = TextStyle(fontFamily = font)
}
