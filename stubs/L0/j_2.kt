// Stand-in for R8-minified L0.j_2: androidx.compose.ui.text.style.TextDecoration; TextDecoration.b = TextDecoration.None.
package L0

import androidx.compose.ui.text.style.TextDecoration

val TextDecoration.Companion.b: TextDecoration get() = None
