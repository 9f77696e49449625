// Stand-in for minified c9.a_2 (R8-merged): c = Dialog(onDismissRequest, properties, content) in compiled
// form, v = Material3 CardDefaults.cardColors(containerColor).
package c9

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object a_2 {
    /**
     * The changed and defaults flags are ignored, and a null properties becomes a default
     * DialogProperties().
     */
    @Suppress("UNUSED_PARAMETER")
    fun c(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        T.f_2.run(composer) {
            Dialog({ onDismissRequest() }, properties ?: DialogProperties(), T.f_2.cast<@Composable () -> Unit>(content))
        }

    fun v(containerColor: Color, composer: Composer): CardColors =
        T.f_2.call(composer) { CardDefaults.cardColors(containerColor = containerColor) }
}
