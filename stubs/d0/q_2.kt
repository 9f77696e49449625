// Stand-in for R8-minified d0.q_2: Compose's Color, handled as its packed Long the way compiled code does.
package d0

import androidx.compose.ui.graphics.Color

/** Boxes a packed colour. */
fun q_2(value: Long): Color = Color(value.toULong())

/** The packed colour. */
val Color.a: Long get() = value.toLong()

/** copy(alpha) of a packed colour. */
fun Color.Companion.b(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
