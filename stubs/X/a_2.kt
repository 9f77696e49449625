// Stand-in for minified X.a_2: the Alignment companion values the code reads.
package X

import androidx.compose.ui.Alignment

object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val f: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
}
