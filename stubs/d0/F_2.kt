// Stand-in for R8-minified d0.F_2: androidx.compose.ui.graphics.Shadow; Shadow.d = Shadow.None.
package d0

import androidx.compose.ui.graphics.Shadow

val Shadow.Companion.d: Shadow get() = None
