// Stand-in for minified androidx.compose.foundation.a_2 (merged BackgroundKt/ClickableKt members).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.Role

/**
 * d reads only bit 4 of defaults, which forces enabled to true, and always passes a null role.
 */
object a_2 {
    /** Modifier.background(brush) */
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask 28 = defaults */
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (defaults and 4 != 0) true else enabled,
        onClickLabel, null as Role?, { onClick() },
    )

    /** Modifier.clickable(onClick) */
    fun e(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
}
