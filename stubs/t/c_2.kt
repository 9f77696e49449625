// Stand-in for minified t.c_2, R8 outlines of compiled Compose code: `g` creates and remembers a
// MutableInteractionSource, `j` ends four groups or nodes in a row.
package t

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object c_2 {
    fun g(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    fun j(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
