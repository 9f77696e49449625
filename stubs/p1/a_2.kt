// Stand-in for minified p1.a_2: AndroidX PathInterpolatorCompat.create (cubic and path forms).
package p1

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object a_2 {
    fun b(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)
    fun c(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
