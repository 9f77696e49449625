// Stand-in for minified G.Q_2: `a` is Material's Icon(painter, contentDescription, modifier, tint) in compiled form.
package G

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object Q_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        T.f_2.run(composer) { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
}
