// Stand-in for R8-minified z4.a_2 (a static bucket; members as used by BranchLambda): w = TextOverflow equality on its
// code, g = Offset(x, y) packed, l = the SDK's device info (locale, country, make, model, OS).
package z4

import android.content.Context
import android.os.Build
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
}
