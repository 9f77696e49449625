// Stand-in for minified G.x_2: the Button elevation's effect collecting the interactions (press, hover,
// focus and their ends) into the list.
package G

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun x_2(source: InteractionSource?, interactions: MutableList<Interaction>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    source?.interactions?.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    }
}
