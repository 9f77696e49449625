// Stand-in for R8-minified c0.c_2: androidx.compose.ui.geometry.Offset handled packed; c_2.b = Offset.Zero packed
// (BranchLambda), d()/e() = x / y of a packed Offset (ComposeHelpers).
package c0

class c_2 {
    companion object {
        @JvmField val b: Long = 0L

        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
