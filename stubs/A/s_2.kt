// Stand-in for minified A.s_2 (kind 12): the restart lambda of ComposeHelpers.CloseableDialog.
package A

import androidx.compose.runtime.Composer
import app.executor.ComposeHelpers

@Suppress("UNUSED_PARAMETER")
class s_2(private val style: a3.c_2, private val onCloseDialog: Function0<*>, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ComposeHelpers.CloseableDialog(style, onCloseDialog, composer, changed or 1)
}
