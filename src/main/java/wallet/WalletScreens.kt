package wallet

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.main.MainScreen
import app.nav.MainItem
import app.rewards.GameViewModel
import app.theme.FirstGradientColor
import app.theme.SecondGradientColor
import app.wallet.WalletActions
import app.wallet.WalletViewModel
import ui.renderIn

private val backdrop = Brush.verticalGradient(listOf(FirstGradientColor, SecondGradientColor))

/** The wallet tab (route WalletScreen), in compiled form: points, the way to withdraw, reload, the transactions. */
@Suppress("UNUSED_PARAMETER")
fun WalletMainScreen(
    navController: NavHostController,
    items: MutableList<MainItem>,
    viewModel: WalletViewModel?,
    composer: Composer,
    changed: Int,
    default: Int
) = renderIn(composer) { Wallet(navController, items, viewModel ?: hiltViewModel()) }

@Composable
private fun Wallet(navController: NavHostController, items: MutableList<MainItem>, viewModel: WalletViewModel) {
    val state by viewModel.walletState.collectAsState()
    Column(Modifier.fillMaxSize().background(backdrop)) {
        LazyColumn(Modifier.weight(0.83f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Text("Your points")
                Text("${state.points}", fontSize = 40.sp)
            }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button({ navController.navigate("payment_screen") }) { Text("Withdraw") }
                    Button({ viewModel.handleAction(WalletActions.RELOAD) }) { Text("Reload") }
                }
            }
            state.errorMessage?.let { item { Text(it, color = Color.Red) } }
            item { Text("Transactions", fontSize = 20.sp) }
            items(state.transactionList) { transaction ->
                Row(Modifier.fillMaxWidth()) {
                    Text(transaction.title, Modifier.weight(1f))
                    Text(transaction.date, Modifier.padding(horizontal = 8.dp))
                    Text(if (transaction.points > 0) "+${transaction.points}" else "${transaction.points}")
                }
            }
        }
        MainScreen(Modifier.weight(0.17f), items, 1, navController, 0, 0)
    }
}

/** The games (route home_game), in compiled form: each opens in the game web view, its URL encoded in the route. */
@Suppress("UNUSED_PARAMETER")
fun HomeScreen(navController: NavHostController, composer: Composer, changed: Int) =
    renderIn(composer) { Games(navController, hiltViewModel()) }

@Composable
private fun Games(navController: NavHostController, viewModel: GameViewModel) {
    val state by viewModel.state.collectAsState()
    LazyColumn(
        Modifier.fillMaxSize().background(backdrop).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { Text("Fun Games", fontSize = 24.sp) }
        state.message?.let { item { Text(it, color = Color.Red) } }
        items(state.games) { game ->
            Card({ navController.navigate("game_screen_webview/${Uri.encode(game.url)}") }, Modifier.fillMaxWidth()) {
                Row(Modifier.padding(16.dp)) {
                    Text(game.name, Modifier.weight(1f))
                    Text("+${game.reward}")
                }
            }
        }
    }
}
