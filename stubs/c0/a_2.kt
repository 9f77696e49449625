// Stand-in for minified c0.a_2: CornerRadius.x / .y of a packed CornerRadius (two floats in one Long).
package c0

object a_2 {
    fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}
