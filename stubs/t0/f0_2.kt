// Stand-in for minified t0.f0_2 (CompositionLocalsKt): the composition locals the code consumes.
package t0

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object f0_2 {
    @JvmField val a = LocalAccessibilityManager
    @JvmField val e = LocalDensity
    @JvmField val k = LocalLayoutDirection
    @JvmField val p = LocalViewConfiguration
}
