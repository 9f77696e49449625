// Stand-in for R8-minified K9.d_2: androidx.compose.ui.geometry.Size(width, height), packed (d); the callers pass Int.
package K9

object d_2 {
    @JvmStatic
    fun d(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)
}
