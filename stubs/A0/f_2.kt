// Stand-in for R8-minified A0.f_2: androidx.compose.ui.text.AnnotatedString; a = text.
package A0

import androidx.compose.ui.text.AnnotatedString

val AnnotatedString.a: String get() = text
