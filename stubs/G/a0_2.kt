// Stand-in for minified G.a0_2: `a` is Material's determinate LinearProgressIndicator(progress, modifier, color)
// in compiled form (changed/defaults ints, a packed background colour 0 for the default).
package G

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object a0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(progress: Float, strokeCap: Int, changed: Int, defaults: Int, color: Color, backgroundColor: Long, composer: Composer, modifier: Modifier) =
        T.f_2.run(composer) {
            LinearProgressIndicator(
                progress, modifier, color,
                if (backgroundColor == 0L) color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity) else Color(backgroundColor.toULong()),
            )
        }
}
