// Stand-in for minified A7.q_2: the restart lambda of ComposeHelpers.ConfirmationDialog.
package A7

import androidx.compose.runtime.Composer
import app.executor.ComposeHelpers

@Suppress("UNUSED_PARAMETER")
class q_2(
    private val onDismissRequest: Function0<*>, private val onConfirmation: Function3<*, *, *, *>, private val name: String,
    private val option: String, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.ConfirmationDialog(onDismissRequest, onConfirmation, name, option, composer, changed or 1)
}
