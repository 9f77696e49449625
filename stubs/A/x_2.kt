// Stand-in for minified A.x_2, the animation item of Material3's FadeInFadeOutWithScale: the item fades and
// scales in when it is the current key, out otherwise, and once faded out it is dropped from the state.
package A

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

@Suppress("UNUSED_PARAMETER")
class x_2(
    private val key: SnackbarData, private val current: Any?, private val keys: List<Any?>, private val state: J.E_2<*>,
    kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(children: Any?, composer: Composer, changed: Int) = T.f_2.run(composer) {
        val visible = key == current
        val duration = if (visible) 150 else 75
        val delay = if (visible && keys.filterNotNull().size != 1) 75 else 0
        // animateFloatAsState starts at its first target, so an item composed as current appears
        // at full opacity and scale at once; Material3 starts such an item at 0 opacity and 0.8
        // scale and animates it in.
        val opacity = animateFloatAsState(if (visible) 1f else 0f, tween(duration, delay, LinearEasing), finishedListener = {
            if (key != state.a) {
                state.b.removeAll { (it as J.D_2<*>).a == key }
                (state.c as? L.ScopeRef)?.scope?.invalidate()
            }
        })
        val scale = animateFloatAsState(if (visible) 1f else 0.8f, tween(duration, delay, FastOutSlowInEasing))
        Box(
            Modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value).semantics {
                liveRegion = LiveRegionMode.Polite
                dismiss { key.dismiss(); true }
            },
        ) { T.f_2.cast<@Composable () -> Unit>(children)() }
    }
}
