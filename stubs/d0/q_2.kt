// Stand-in for R8-minified d0.q_2: Compose's Color, handled as its packed Long the way compiled code does;
// Color.b = Color.Black (BranchLambda, the sign-in button's text).
package d0

import androidx.compose.ui.graphics.Color


/** Color.Black. */
val Color.Companion.b: Color get() = Black

/** Boxes a packed colour. */
fun q_2(value: Long): Color = Color(value.toULong())

/** The packed colour. */
val Color.a: Long get() = value.toLong()

/** copy(alpha) of a packed colour. */
fun Color.Companion.b(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

/** The Color constant given to the card colours. */
val Color.Companion.c: Color get() = White
