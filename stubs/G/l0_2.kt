// Stand-in for minified G.l0_2: `b` is Material's Text(text, modifier, color, fontSize, ..., style) in compiled
// form; bits of the last mask mark parameters left at their defaults.
package G

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object l0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = T.f_2.run(composer) {
        // Only text, modifier, color, fontSize, style, softWrap and maxLines reach Text; the other
        // arguments are dropped, while Material's Text applies them.
        Text(
            text, modifier ?: Modifier, color, fontSize, style = style,
            softWrap = if (defaults and (1 shl 12) != 0) true else softWrap,
            maxLines = if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
        )
    }
}
