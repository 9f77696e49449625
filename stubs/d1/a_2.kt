// Stand-in for minified d1.a_2, AndroidX ColorUtils: d = setAlphaComponent, b = compositeColors, a = TEMP_ARRAY.
package d1

import androidx.core.graphics.ColorUtils

object a_2 {
    @JvmField val a = ThreadLocal<DoubleArray>()
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
    fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
