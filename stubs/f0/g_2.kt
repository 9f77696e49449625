// Stand-in for R8-minified f0.g_2: androidx.compose.ui.graphics.drawscope.Fill; g_2.a = Fill.
package f0

import androidx.compose.ui.graphics.drawscope.Fill

typealias g_2 = Fill

val Fill.a: Fill get() = Fill
