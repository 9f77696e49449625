// Stand-in for minified l0.c_2 (merged): `a` is the Material3 Card(modifier, shape, colors, elevation, border,
// content) in compiled form, `p` is Modifier.clip(shape).
package l0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object c_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = T.f_2.run(composer) {
        if (elevation == null) {
            Card(modifier, shape, colors, border = border, content = T.f_2.cast<@Composable ColumnScope.() -> Unit>(content))
        } else {
            Card(modifier, shape, colors, elevation, border, T.f_2.cast<@Composable ColumnScope.() -> Unit>(content))
        }
    }

    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
