// Stand-in for minified M0.e_2: Compose's Dp; `a` is its value.
package M0

import androidx.compose.ui.unit.Dp

val Dp.a: Float get() = value
