// Stand-in for R8-minified d0.B_2: the androidx.compose.ui.graphics.Path() factory (g()).
package d0

import androidx.compose.ui.graphics.Path

object B_2 {
    @JvmStatic fun g(): Path = Path()
}
