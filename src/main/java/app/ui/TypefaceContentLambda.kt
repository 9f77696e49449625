/*
 * Captures every argument of a TextHelper.TypefaceText call so that the call can be repeated later
 * with a new Composer.
 */
package app.ui

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.action.ClickAction
import app.keyevent.TextHelper
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

// Restart lambda: runs the text composable again with the lowest "changed" flag bit set.
class TypefaceContentLambda(private val showBold: Boolean,
                            private val textColor: Long,
                            private val boldColor: Long,
                            private val style: TextStyle,
                            private val subText: String,
                            private val customTypeface: Typeface,
                            private val clickAction: ClickAction,
                            private val startFlags: Int,
                            private val endFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The int passed in is not used. Only startFlags gets bit 0 set, so 2 becomes 3 and 3 stays 3,
     * while endFlags passes through unchanged. The composer goes in after the click action, just
     * before the two flag values.
     */
    override fun invoke(composer: Composer, int: Int) {
        TextHelper.TypefaceText(
            showBold,
            textColor,
            boldColor,
            style,
            subText,
            customTypeface,
            clickAction,
            composer,
            startFlags or 1,
            endFlags,
        )
    }
}
