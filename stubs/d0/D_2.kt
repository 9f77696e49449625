// Stand-in for R8-minified d0.D_2: androidx.compose.ui.graphics.GraphicsLayerScope; b/d/e/l set alpha, scaleX,
// scaleY and the (packed) transformOrigin.
package d0

import androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.b(value: Float) { alpha = value }
fun GraphicsLayerScope.d(value: Float) { scaleX = value }
fun GraphicsLayerScope.e(value: Float) { scaleY = value }
fun GraphicsLayerScope.l(packed: Long) { transformOrigin = K_2(packed) }
