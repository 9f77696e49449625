/*
 * Draws the home tab over a vertical gradient. A lazy list takes 0.83 of the height, the bottom
 * bar from MainScreen the other 0.17. The list holds fixed reward cards, a spinner while offers
 * load, an error row with a retry button, and the offer rows from OfferViewModel's uiState.
 * HomeMainScreen uses the view model passed in, or gets one through Hilt when it is null, and
 * renders through the composer it is given.
 */
package home

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.intents.ContextAction
import app.main.MainScreen
import app.nav.MainItem
import app.offers.OfferViewModel
import app.rewards.cards.CardContent
import app.theme.FirstGradientColor
import app.theme.SecondGradientColor
import ui.AppsPrizeLauncher
import ui.renderIn

/**
 * The home tab (route home_screen), in compiled form: the reward cards, each opening what its name says, then the
 * active tasks, the offers of the server, each opening its detail.
 */
@Suppress("UNUSED_PARAMETER")
fun HomeMainScreen(
    navController: NavHostController,
    items: MutableList<MainItem>,
    viewModel: OfferViewModel?,
    composer: Composer,
    changed: Int,
    default: Int
) = renderIn(composer) { Home(navController, items, viewModel ?: hiltViewModel()) }

/** The offer walls of the survey and TimeWall cards. */
const val CPX_SURVEY_URL = "https://offers.cpx-research.com/"
const val TIMEWALL_URL = "https://timewall.io/"

@Composable
private fun Home(navController: NavHostController, items: MutableList<MainItem>, viewModel: OfferViewModel) {
    // collectAsState recomposes the list each time uiState emits, so loading, error and offers
    // follow the view model.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Hands the URL to whatever activity handles ACTION_VIEW for it.
    val open = { url: String -> context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri())) }
    val cardModifier = Modifier.fillMaxWidth().height(110.dp)
    Column(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(FirstGradientColor, SecondGradientColor)))) {
        LazyColumn(
            Modifier.weight(0.83f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item { Card(ContextAction(context, 8), cardModifier) { with(CardContent) { TelegramCard() } } }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Both game cards lead to the same home_game route.
                    Card({ navController.navigate("QuizScreen") }, Modifier.weight(1f)) { with(CardContent) { QuizCard() } }
                    Card({ navController.navigate("home_game") }, Modifier.weight(1f)) { with(CardContent) { FunGamesCard() } }
                }
            }
            item { Card({ navController.navigate("home_game") }, cardModifier) { with(CardContent) { PlayGamesCard() } } }
            item { Card({ open(CPX_SURVEY_URL) }, cardModifier) { with(CardContent) { CPXSurveyCard() } } }
            item { Card({ open(TIMEWALL_URL) }, cardModifier) { with(CardContent) { TimeWallCard() } } }
            // AppsPrizeLauncher supplies the click that opens the SDK; the card only runs it.
            item { AppsPrizeLauncher(navController) { openSdk -> Card(openSdk, cardModifier) { with(CardContent) { AppPrizeCard() } } } }
            item { with(CardContent) { TasksSpacer() } }
            item { with(CardContent) { ActiveTasksCard() } }
            // Loading and error are separate fields, so the spinner and the error row can both
            // show, above any offers already loaded.
            if (state.isLoading) item { CircularProgressIndicator() }
            state.error?.let { error ->
                item {
                    Column {
                        Text(error.message.message)
                        // A new entry of this route loads the offers again.
                        Button({
                            // popUpTo with inclusive removes the failed home entry before the new
                            // one is added, so repeated retries never pile up entries behind it.
                            navController.navigate("home_screen") { popUpTo("home_screen") { inclusive = true } }
                        }) { with(CardContent) { RetryButton() } }
                    }
                }
            }
            // One row per offer, in list order; a tap opens offer_detail_screen with the offer's
            // id in the route.
            items(state.offers) { offer ->
                Card({ navController.navigate("offer_detail_screen/${offer.id}") }, Modifier.fillMaxWidth()) {
                    Row(Modifier.padding(16.dp)) {
                        // substringBefore returns the whole name when it has no dot: "Star
                        // Run.apk" shows "Star Run", "Star Run" stays as it is, and a null name
                        // shows nothing.
                        Text(offer.name?.substringBefore(".").orEmpty(), Modifier.weight(1f))
                        // Points show with a plus sign, for example 150 as +150.
                        Text("+${offer.points}")
                    }
                }
            }
            item { with(CardContent) { SpacerAfterTasks() } }
        }
        MainScreen(Modifier.weight(0.17f), items, 0, navController, 0, 0)
    }
}
