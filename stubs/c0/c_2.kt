// Stand-in for minified c0.c_2: Offset.x / .y of a packed Offset.
package c0

object c_2 {
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun e(packed: Long): Float = Float.fromBits(packed.toInt())
}
