// Stand-in for minified G.y_2: the Button elevation's effect moving the animatable to the target (snapped
// when disabled, animated otherwise).
package G

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun y_2(
    animation: u.c_2<*, *>, target: Float, enabled: Boolean, elevation: z_2, last: Any?, unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    val animatable = (animation as u.c_2<Dp, AnimationVector1D>).animatable
    if (animatable.targetValue != target.dp) {
        // The stub ignores `last` and uses the same 120 ms tween for every change, while Material
        // picks the animation from the interactions entered and left.
        if (!enabled) animatable.snapTo(target.dp) else animatable.animateTo(target.dp, tween(120))
    }
}
