// Stand-in for minified u.c_2, Compose's Animatable(initial, converter, visibilityThreshold) in compiled form
// (the Int is the defaults mask); `c.b` is the animated value state.
package u

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

/**
 * The defaults mask is ignored, so threshold is always passed on, whereas a compiled default call
 * uses the default wherever its mask bit is set.
 */
@Suppress("UNUSED_PARAMETER")
class c_2<T, V : AnimationVector>(initial: T, converter: TwoWayConverter<T, V>, threshold: T?, defaults: Int) {
    val animatable = Animatable(initial, converter, threshold)
    val c = Internal(animatable.asState())

    class Internal(val b: State<*>)
}
