/*
 * ToggleContent draws a labelled switch whose position lives in remembered state, so a toggle
 * flips the switch and runs the matching callback on its own. The changed bits decide whether the
 * group may be skipped. The restart scope reruns the function with its original arguments.
 */
package app.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import app.modifier.ToggleRow
import app.ui.ToggleContentLambda

object ComposableHelper {
    /**
     * A labelled switch, first in state [toggledInit]. Switching it on runs [onSwitchedOn], off runs
     * [onSwitchedOff]. Written in the compiled form its restart lambda calls: it keeps the switch state and, when
     * that state changes, is run again by [ToggleContentLambda].
     */
    @JvmStatic
    fun ToggleContent(
        toggledInit: Boolean,
        onSwitchedOn: () -> Unit,
        onSwitchedOff: () -> Unit,
        content: ToggleRow,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(0x70661e)
        var dirty = changed
        // When the caller's changed gives nothing in 0b1110, composer.changed(toggledInit) adds
        // 0b0100 for a new value or 0b0010 for an equal one. The next line does the same for
        // content in the 0b1110000000 slot.
        if (changed and 0b1110 == 0) dirty = dirty or if (composer.changed(toggledInit)) 0b0100 else 0b0010
        if (changed and 0b1110000000 == 0) dirty = dirty or if (composer.changed(content)) 0b0100000000 else 0b0010000000
        // Skipping needs bits 1, 7 and 9 set and bit 0 clear while the composer skips; bit 9 can
        // only come in through changed.
        if (dirty and 0b1010000011 == 0b1010000010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(0x70661f)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks the first composition, the only time state is seeded from
            // toggledInit; later values leave the switch as the user set it.
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(toggledInit)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableState<Boolean>
            val checked = state.value
            val body: @Composable () -> Unit = {
                Row(content.modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(content.label)
                    Switch(checked = checked, onCheckedChange = {
                        state.value = it
                        if (it) onSwitchedOn() else onSwitchedOff()
                    })
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 1)
        }
        composer.endRestartGroup()?.updateScope(
            ToggleContentLambda(toggledInit, onSwitchedOn, onSwitchedOff, content, changed)
        )
    }
}
