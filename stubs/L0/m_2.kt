// Stand-in for R8-minified L0.m_2: ui-text's internal TextForegroundStyle; e() = brush, c() = alpha, d() = the
// colour, m_2.a = Unspecified.
package L0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

class m_2(private val brush: Brush?, private val alpha: Float, private val color: Long) {
    fun e(): Brush? = brush
    fun c(): Float = alpha
    fun d(): Color = Color(color.toULong())

    companion object {
        @JvmField
        val a = m_2(null, Float.NaN, Color.Unspecified.value.toLong())

        fun of(style: SpanStyle): m_2 = when {
            style.brush != null -> m_2(style.brush, style.alpha, Color.Unspecified.value.toLong())
            style.color != Color.Unspecified -> m_2(null, style.color.alpha, style.color.value.toLong())
            else -> a
        }
    }
}
