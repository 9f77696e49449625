package app.ui

import androidx.compose.runtime.Composer
import app.composables.ComposableHelper
import app.modifier.ModifierProvider
import kotlin.jvm.internal.Lambda

// Restart lambda: runs the composable again with the lowest "changed" flag bit set.
class ToggledContentLambda(private val toggledInit: Boolean,
                           private val onToggleChange: () -> Unit,
                           private val toggleEnabled: () -> Unit,
                           private val content: ModifierProvider,
                           private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The int passed in is ignored. The flags captured at construction are reused with bit 0
        // forced on, and their other bits pass through unchanged.
        ComposableHelper.ToggleContent(
            toggledInit,
            onToggleChange,
            toggleEnabled,
            content,
            composer,
            flags or 1,
        )
    }
}
