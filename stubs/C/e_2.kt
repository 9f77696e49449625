// Stand-in for minified C.e_2: `a(dp)` is RoundedCornerShape(dp).
package C

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
