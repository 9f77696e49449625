// Stand-in for minified X.j_2: the Modifier companion.
package X

import androidx.compose.ui.Modifier

object j_2 {
    @JvmField val a: Modifier = Modifier
}
