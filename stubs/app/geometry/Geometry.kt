// Stands for Compose's packed Size and Offset (width/height, x/y), unpacked with androidx.compose.ui.util.
package app.geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object Sizes {
    fun width(size: Long): Float = unpackFloat1(size)
    fun height(size: Long): Float = unpackFloat2(size)
}

object Offsets {
    fun x(offset: Long): Float = unpackFloat1(offset)
    fun y(offset: Long): Float = unpackFloat2(offset)
}
