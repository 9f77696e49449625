// Stand-in for minified c0.f_2: Size.width / .height of a packed Size.
package c0

object f_2 {
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
