// Stand-in for R8-minified d0.o_2: Canvas.clipRect(rect) with default arguments (i).
package d0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas

object o_2 {
    @JvmStatic fun i(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}
