package host

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import ui.RoutePlaceholder

// Placeholder until issue 9 fills this screen: shows its route name.
@Suppress("UNUSED_PARAMETER")
fun GameWebViewScreen(encodedUrl: String, navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
    RoutePlaceholder("game_screen_webview", composer)
