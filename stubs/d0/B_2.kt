// Stand-in for minified d0.B_2 (ColorKt): `b(argb)` is Color(argb).
package d0

import androidx.compose.ui.graphics.Color

object B_2 {
    fun b(argb: Int): Color = Color(argb)
}
