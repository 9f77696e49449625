// Stand-in for minified androidx.compose.foundation.layout.a_2 (PaddingKt members): `i` is
// padding(horizontal, vertical) with its defaults mask (bit 1: horizontal default), `g` is padding(all).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.dp)

    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
