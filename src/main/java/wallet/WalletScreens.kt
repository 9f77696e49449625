package wallet

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.nav.MainItem
import ui.RoutePlaceholder

// Placeholder until issue 9 fills this screen: shows its route name.
@Suppress("UNUSED_PARAMETER")
fun WalletMainScreen(navController: NavHostController, items: MutableList<MainItem>, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
    RoutePlaceholder("WalletScreen", composer)

// Placeholder until issue 9 fills this screen: shows its route name.
@Suppress("UNUSED_PARAMETER")
fun HomeScreen(navController: NavHostController, composer: Composer, changed: Int) =
    RoutePlaceholder("home_game", composer)
