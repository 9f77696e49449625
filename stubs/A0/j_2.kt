// Stand-in for R8-minified A0.j_2: androidx.compose.ui.text.MultiParagraph.paint with a brush (b) or a colour (a).
package A0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmStatic
    fun b(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, style)

    @JvmStatic
    fun a(paragraph: MultiParagraph, canvas: Canvas, color: Color, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraph.paint(canvas, color, shadow, decoration, style)
}
