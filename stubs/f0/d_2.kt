// Stand-in for R8-minified f0.d_2: androidx.compose.ui.graphics.drawscope.DrawScope; Z() = drawContext, whose j() =
// its canvas; on that Canvas r = drawPath, f = save, s = restore.
package f0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.Z(): DrawContext = drawContext
fun DrawContext.j(): Canvas = canvas
fun Canvas.r(path: Path, paint: Paint) = drawPath(path, paint)
fun Canvas.f() = save()
fun Canvas.s() = restore()
