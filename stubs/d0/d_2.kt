// Stand-in for R8-minified d0.d_2: androidx.compose.ui.graphics.Canvas.nativeCanvas (a).
package d0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object d_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
