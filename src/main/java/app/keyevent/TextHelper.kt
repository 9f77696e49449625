/*
 * TypefaceText draws subText with one flag, showBold, choosing both the colour and the weight, and
 * runs clickAction on each click. It reads no changed bits and never skips, so the body runs on
 * every pass. The restart scope reruns it with the same arguments.
 */
package app.keyevent

import android.graphics.Typeface
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.action.ClickAction
import app.ui.TypefaceContentLambda

object TextHelper {
    /**
     * A clickable text in [customTypeface] and [style], coloured [boldColor] and bold when [showBold], else
     * [textColor]; the colours are Compose Color values passed as their packed Long. Written in the compiled form
     * its restart lambda calls ([TypefaceContentLambda] runs it again); [defaults] is the compiled default mask.
     */
    @JvmStatic
    fun TypefaceText(
        showBold: Boolean,
        textColor: Long,
        boldColor: Long,
        style: TextStyle,
        subText: String,
        customTypeface: Typeface,
        clickAction: ClickAction,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(0x7e47f0)
        // With showBold true the text uses boldColor and FontWeight.Bold; with it false, textColor
        // and FontWeight.Normal. The Long is reread as the ULong a Color wraps, bits unchanged.
        val body: @Composable () -> Unit = {
            Text(
                subText,
                Modifier.clickable { clickAction.onClick() },
                color = Color((if (showBold) boldColor else textColor).toULong()),
                fontWeight = if (showBold) FontWeight.Bold else FontWeight.Normal,
                fontFamily = FontFamily(customTypeface),
                style = style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
        // Changed and defaults are handed back as received for the rerun.
        composer.endRestartGroup()?.updateScope(
            TypefaceContentLambda(showBold, textColor, boldColor, style, subText, customTypeface, clickAction, changed, defaults)
        )
    }
}
