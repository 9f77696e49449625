package screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import ui.RoutePlaceholder

// Placeholder until issue 9 fills this screen: shows its route name.
@Suppress("UNUSED_PARAMETER")
fun QuizScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, default: Int) =
    RoutePlaceholder("QuizScreen", composer)
