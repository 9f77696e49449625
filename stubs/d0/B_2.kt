// Stand-in for R8-minified d0.B_2 (merged): g() = the androidx.compose.ui.graphics.Path() factory, b(argb) = Color(argb).
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

object B_2 {
    @JvmStatic fun g(): Path = Path()

    fun b(argb: Int): Color = Color(argb)
}
