// Stand-in for minified t0.P_2 (AndroidCompositionLocals): the composition locals the code consumes.
package t0

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

object P_2 {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val d = LocalLifecycleOwner
}
