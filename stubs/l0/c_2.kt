// Stand-in for R8-minified l0.c_2 (merged; each member its own job). As used by BranchLambda: foundation-layout's
// CrossAxisAlignment (instance l(free space, direction) = offset, here through a real Alignment.Horizontal or
// Alignment.Vertical), and the static e(start, end) that packs a TextRange. As used by ComposeHelpers: `a` is the
// Material3 Card(modifier, shape, colors, elevation, border, content) in compiled form, `p` is Modifier.clip(shape).
// As used by ObjectWrapper: the static v = Room's CursorUtil.getColumnIndexOrThrow.
package l0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.database.Cursor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.util.getColumnIndexOrThrow

class c_2(@JvmField val alignment: Any) {
    fun l(size: Int, layoutDirection: LayoutDirection): Int = when (alignment) {
        is Alignment.Horizontal -> alignment.align(0, size, layoutDirection)
        is Alignment.Vertical -> alignment.align(0, size)
        else -> 0
    }

    companion object {
        /**
         * Unlike Compose's TextRange, which rejects a negative start or end, this packs any value;
         * for example, e(2, 5) puts 2 in the upper 32 bits and 5 in the lower 32 bits.
         */
        @JvmStatic
        fun e(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @Suppress("UNUSED_PARAMETER")
        fun a(
            modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
            content: Any, composer: Composer, changed: Int, defaults: Int,
        ) = T.f_2.run(composer) {
            if (elevation == null) {
                Card(modifier, shape, colors, border = border, content = T.f_2.cast<@Composable ColumnScope.() -> Unit>(content))
            } else {
                Card(modifier, shape, colors, elevation, border, T.f_2.cast<@Composable ColumnScope.() -> Unit>(content))
            }
        }

        fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

        @JvmStatic fun v(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
    }
}
