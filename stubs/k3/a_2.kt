// Stand-in for minified k3.a_2: the restart lambda of ComposeHelpers.MediaItemCard.
package k3

import androidx.compose.runtime.Composer
import app.campaign.AppCampaign
import app.executor.ComposeHelpers

@Suppress("UNUSED_PARAMETER")
class a_2(
    private val changed: Int, private val style: a3.c_2, private val item: AppCampaign, private val colors: List<*>,
    private val onItemClick: Function0<*>, private val onPlayButtonClick: Function0<*>, kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument and kind are ignored; the card restarts with changed or 1.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.MediaItemCard(changed or 1, composer, style, item, colors, onItemClick, onPlayButtonClick)
}
