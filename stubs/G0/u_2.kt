// Stand-in for R8-minified G0.u_2: androidx.compose.ui.text.input.TextFieldValue; a = annotatedString,
// b = selection packed as start shl 32 | end.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = l0.c_2.e(selection.start, selection.end)
