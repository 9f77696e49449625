// Stand-in for R8-minified M0.b_2: androidx.compose.ui.unit.Density; g0(dp) = Dp(dp).roundToPx(), a() its density.
package M0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.g0(dp: Float): Int = Dp(dp).roundToPx()

fun Density.a(): Float = density
