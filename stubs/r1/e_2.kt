// Stand-in for minified r1.e_2, EdgeEffectCompat's API 31 part: c = onPullDistance, b = getDistance.
package r1

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object e_2 {
    fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)

    fun b(effect: EdgeEffect): Float = EdgeEffectCompat.getDistance(effect)
}
