package home

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.nav.MainItem
import ui.RoutePlaceholder

// Placeholder until issue 9 fills this screen: shows its route name.
@Suppress("UNUSED_PARAMETER")
fun HomeMainScreen(navController: NavHostController, items: MutableList<MainItem>, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
    RoutePlaceholder("home_screen", composer)
