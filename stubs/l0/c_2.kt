// Stand-in for R8-minified l0.c_2. As used by BranchLambda: foundation-layout's CrossAxisAlignment (instance
// l(free space, direction) = offset, here through a real Alignment.Horizontal or Alignment.Vertical), and the static
// e(start, end) that packs a TextRange. As used by ObjectWrapper: the static v = Room's
// CursorUtil.getColumnIndexOrThrow.
package l0

import android.database.Cursor
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.util.getColumnIndexOrThrow

class c_2(@JvmField val alignment: Any) {
    fun l(size: Int, layoutDirection: LayoutDirection): Int = when (alignment) {
        is Alignment.Horizontal -> alignment.align(0, size, layoutDirection)
        is Alignment.Vertical -> alignment.align(0, size)
        else -> 0
    }

    companion object {
        @JvmStatic
        fun e(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic fun v(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
    }
}
