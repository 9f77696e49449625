// Stand-in for R8's merged static-utility class B4.g_2; each member does its own job: E = Hilt's
// Contexts.getApplication, q = Dagger's checkNotNullFromProvides, X = Guava's smearedHash, f = Material's clickable Surface in
// compiled form, h = the Layout outline setting the ViewConfiguration and re-enabling reuse, Z = stringResource,
// l = whether the usage-access settings screen exists (UsageAccessLauncher's second check).
package B4

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object g_2 {
    @JvmStatic
    fun E(context: Context): Application = context.applicationContext as Application

    @JvmStatic
    fun <T> q(value: T): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    fun X(key: Any?): Int = Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15) * 0x1b873593

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun f(
        onClick: Function0<*>?, modifier: Modifier, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = T.f_2.run(composer) {
        Surface(
            { onClick?.invoke() }, modifier, enabled, shape ?: RectangleShape, Color(color.toULong()),
            Color(contentColor.toULong()), border, elevation.dp, interactionSource, T.f_2.cast<@Composable () -> Unit>(content),
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun h(companion: Any, composer: Composer, viewConfiguration: Any?, c2: Composer, c3: Composer): Composer {
        L.q_2.S(composer, companion as Function2<*, *, *>, viewConfiguration)
        composer.enableReusing()
        return composer
    }

    fun Z(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }

    /** The usage-access check's second value: whether this device has the usage-access settings screen. */
    @JvmStatic
    fun l(context: Context): Boolean =
        Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.fromParts("package", context.packageName, null))
            .resolveActivity(context.packageManager) != null
}
