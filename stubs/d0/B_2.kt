// Stand-in for R8-minified d0.B_2 (ColorKt and the Path factory): g() = Path(), b(argb) = Color(argb).
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

object B_2 {
    @JvmStatic fun g(): Path = Path()

    fun b(argb: Int): Color = Color(argb)
}
