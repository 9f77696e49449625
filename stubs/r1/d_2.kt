// Stand-in for minified r1.d_2, EdgeEffectCompat's API 21 part: a = onPull(delta, displacement).
package r1

import android.widget.EdgeEffect

object d_2 {
    fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
