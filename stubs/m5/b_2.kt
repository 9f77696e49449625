// Stand-in for minified m5.b_2: CornerRadius(x, y) packed into a Long.
package m5

object b_2 {
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
