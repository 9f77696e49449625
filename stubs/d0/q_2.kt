// Stand-in for R8-minified d0.q_2 (as used by BranchLambda): androidx.compose.ui.graphics.Color; q_2.b = Color.Black
// packed.
package d0

import androidx.compose.ui.graphics.Color

class q_2 {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
    }
}
