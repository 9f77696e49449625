// Stand-in for minified A.t_2: the restart lambdas of ComposeHelpers.AnimatedItemList (kind 3) and
// StateBoundContent (kind 4).
package A

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.executor.ComposeHelpers

class t_2(
    private val key: Any?, private val modifier: Modifier?, private val content: Function3<*, *, *, *>?,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        3 -> ComposeHelpers.AnimatedItemList(key as SnackbarData?, modifier, content, composer, changed or 1, defaults)
        else -> ComposeHelpers.StateBoundContent(key as SnackbarHostState, modifier, content, composer, changed or 1, defaults)
    }
}
