// Stand-in for R8-minified c0.c_2: androidx.compose.ui.geometry.Offset on its packed form: b = Offset.Zero,
// d / e = x / y.
package c0

object c_2 {
    @JvmField val b: Long = 0L

    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun e(packed: Long): Float = Float.fromBits(packed.toInt())
}
