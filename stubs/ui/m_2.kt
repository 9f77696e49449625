// Stand-in for R8-minified ui.m_2: the campaign list's item content (index -> a campaign card). A campaign without a
// current reward (not started yet) gets a plain card, its name and a Play button that starts it; one with a current
// reward gets ComposeHelpers.MediaItemCard, whose buttons open the campaign's app or tracking URL.
package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.campaign.AppCampaign
import app.executor.ComposeHelpers

class m_2(
    private val items: List<*>,
    private val navController: NavHostController?,
    private val viewModel: ListViewModel,
    private val state: State<*>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = e_2.render(composer) {
        val campaign = items[index] as AppCampaign
        val context = LocalContext.current
        if (campaign.currentReward == null) {
            Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(campaign.appName, Modifier.weight(1f))
                    Button({ viewModel.start(context, campaign) }) { Text("Play") }
                }
            }
        } else {
            val play = { viewModel.play(context, campaign) }
            ComposeHelpers.MediaItemCard(0, currentComposer, viewModel.theme, campaign, CARD_COLORS, play, play)
        }
    }

    private companion object {
        val CARD_COLORS = listOf(Color(0xFF3F51B5), Color(0xFF7986CB))
    }
}
