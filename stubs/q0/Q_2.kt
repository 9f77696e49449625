// Stand-in for R8-minified q0.Q_2: androidx.compose.ui.layout.Placeable; b = height, a_5 = width.
package q0

import androidx.compose.ui.layout.Placeable

val Placeable.b: Int get() = height
val Placeable.a_5: Int get() = width
