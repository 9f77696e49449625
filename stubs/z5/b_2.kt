// Stand-in for R8-minified z5.b_2: androidx.compose.ui.geometry.Rect(offset, size) on packed values (d).
package z5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object b_2 {
    @JvmStatic
    fun d(offset: Long, size: Long): Rect = Rect(
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())),
        Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt()))
    )
}
