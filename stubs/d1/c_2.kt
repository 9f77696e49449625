// Stand-in for minified d1.c_2: AndroidX Insets (a..d = left, top, right, bottom).
package d1

import androidx.core.graphics.Insets

val Insets.a: Int get() = left
val Insets.b: Int get() = top
val Insets.c: Int get() = right
val Insets.d: Int get() = bottom
