// Stand-in for minified M0.b_2: Compose's Density; `a()` is its density.
package M0

import androidx.compose.ui.unit.Density

typealias b_2 = Density

fun Density.a(): Float = density
