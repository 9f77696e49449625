// Stand-in for R8-minified f0.g_2: androidx.compose.ui.graphics.drawscope.Fill; Fill.a = Fill.
package f0

import androidx.compose.ui.graphics.drawscope.Fill

val Fill.a: Fill get() = Fill
