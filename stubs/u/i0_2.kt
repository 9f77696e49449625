// Stand-in for minified u.i0_2 (VectorConvertersKt): `c` is Dp.VectorConverter.
package u

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

object i0_2 {
    @JvmField val c = Dp.VectorConverter
}
