/*
 * Holds the arguments of one ToggleContent call so that the call can be replayed later with a
 * Composer supplied by the caller.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.composables.ComposableHelper
import app.modifier.ToggleRow
import kotlin.jvm.internal.Lambda

// Restart lambda: runs the composable again with the lowest "changed" flag bit set.
class ToggleContentLambda(private val toggledInit: Boolean,
                          private val onSwitchedOn: () -> Unit,
                          private val onSwitchedOff: () -> Unit,
                          private val content: ToggleRow,
                          private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored. Only the stored flags are used, with bit 0 forced on: 4 becomes
     * 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, int: Int) {
        ComposableHelper.ToggleContent(
            toggledInit,
            onSwitchedOn,
            onSwitchedOff,
            content,
            composer,
            flags or 1,
        )
    }
}
