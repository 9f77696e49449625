// Stand-in for R8-minified K9.d_2 (a static bucket; each member its own job): d = androidx.compose.ui.geometry.Size
// (width, height) packed, the callers passing Int (BranchLambda); h = the Layout outline running the modifier
// materializer and opening the content group (ComposeHelpers).
package K9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object d_2 {
    @JvmStatic
    fun d(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)

    fun h(materializer: (Any?, Composer, Int) -> Unit, composer: Composer, c2: Composer) {
        materializer.invoke(SkippableUpdater<Any?>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
    }
}
