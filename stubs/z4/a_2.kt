// Stand-in for R8-minified z4.a_2 (a static bucket; each member its own job). As used by BranchLambda: w = TextOverflow
// equality on its code, g = Offset(x, y) packed, l = the SDK's device info (locale, country, make, model, OS). As used
// by ComposeHelpers: j = Spacer(modifier), I = painterResource(id), a = Material's AlertDialog(onDismissRequest,
// confirmButton, modifier, dismissButton, title, text, ...) in compiled form.
package z4

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import config.SdkConfig
import model.DeviceInfo
import java.util.Locale

object a_2 {
    @JvmStatic fun w(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun g(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun l(context: Context, config: SdkConfig): DeviceInfo {
        val locale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()
        return DeviceInfo(
            locale.toLanguageTag(), locale.country, Build.MANUFACTURER, Build.MODEL,
            mapOf("name" to "android", "version" to Build.VERSION.RELEASE.orEmpty(), "sdk" to Build.VERSION.SDK_INT.toString())
        )
    }

    fun j(composer: Composer, modifier: Modifier) = T.f_2.run(composer) { Spacer(modifier) }

    fun I(id: Int, composer: Composer): Painter = T.f_2.call(composer) { painterResource(id) }

    /**
     * Shape, backgroundColor, contentColor and properties are dropped and the defaults mask is
     * ignored, so the dialog always gets Material's defaults for them, whereas the compiled
     * AlertDialog applies each passed value whose mask bit is clear.
     */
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
