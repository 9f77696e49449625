// Stand-in for minified y.i: the Arrangement values the code reads (a = Start, c = Top).
package y

import androidx.compose.foundation.layout.Arrangement

object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
