// Stand-in for minified G.p_2: the restart lambda of ComposeHelpers.StyledSurface.
package G

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.executor.ComposeHelpers

class p_2(
    private val onClick: Function0<*>?, private val modifier: Modifier?, private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?, private val elevation: z_2?, private val shape: Shape?,
    private val border: BorderStroke?, private val colors: v_2?, private val padding: PaddingValues?,
    private val content: Function3<*, *, *, *>?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ComposeHelpers.StyledSurface(
        onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, padding, content,
        composer, changed or 1, defaults,
    )
}
