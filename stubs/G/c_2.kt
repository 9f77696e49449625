// Stand-in for minified G.c_2, the Material Button's inner content lambda: content alpha and button text
// style provided, then a centred Row with the minimum size and content padding.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
class c_2(
    private val contentColor: State<Any?>, private val padding: PaddingValues?, private val content: Any?, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = T.f_2.run(composer) {
        CompositionLocalProvider(LocalContentAlpha provides (contentColor.value as Color).alpha) {
            ProvideTextStyle(MaterialTheme.typography.button) {
                Row(
                    Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                        .padding(padding ?: ButtonDefaults.ContentPadding),
                    Arrangement.Center, Alignment.CenterVertically,
                    T.f_2.cast<@Composable RowScope.() -> Unit>(content),
                )
            }
        }
    }
}
