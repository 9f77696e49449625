// Stand-in for R8's t0.P_2 (Compose UI's AndroidCompositionLocals): field b is LocalContext.
package t0

import androidx.compose.ui.platform.LocalContext

object P_2 {
    @JvmField
    val b = LocalContext
}
