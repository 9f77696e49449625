// Stand-in for R8-minified c0.c_2 (as used by BranchLambda): androidx.compose.ui.geometry.Offset; c_2.b = Offset.Zero
// packed.
package c0

class c_2 {
    companion object {
        @JvmField val b: Long = 0L
    }
}
