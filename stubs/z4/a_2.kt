// Stand-in for minified z4.a_2 (R8-merged) members called by ComposeHelpers: j = Spacer(modifier),
// I = painterResource(id), a = Material's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton,
// title, text, ...) in compiled form.
package z4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object a_2 {
    fun j(composer: Composer, modifier: Modifier) = T.f_2.run(composer) { Spacer(modifier) }

    fun I(id: Int, composer: Composer): Painter = T.f_2.call(composer) { painterResource(id) }

    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Any?, backgroundColor: Long, contentColor: Long, properties: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = T.f_2.run(composer) {
        AlertDialog(
            { onDismissRequest() }, T.f_2.cast<@Composable () -> Unit>(confirmButton), modifier ?: Modifier,
            T.f_2.cast<(@Composable () -> Unit)?>(dismissButton), T.f_2.cast<(@Composable () -> Unit)?>(title),
            T.f_2.cast<(@Composable () -> Unit)?>(text),
        )
    }
}
