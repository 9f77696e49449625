// Stand-in for R8-minified L0.j_2: androidx.compose.ui.text.style.TextDecoration; j_2.b = TextDecoration.None.
package L0

import androidx.compose.ui.text.style.TextDecoration

typealias j_2 = TextDecoration

val TextDecoration.Companion.b: TextDecoration get() = None
