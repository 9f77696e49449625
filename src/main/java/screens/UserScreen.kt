/*
 * Shows the profile tab: an icon, the user's email from ReferViewModel and a refer hint above the
 * shared bottom bar. The entry point resolves the view model, and the composable asks it once to
 * fetch the refer data.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.main.MainScreen
import app.nav.MainItem
import app.referral.ReferEvent
import app.referral.ReferViewModel
import app.theme.FirstGradientColor
import app.theme.SecondGradientColor
import ui.renderIn

/** The profile tab (route UserScreen), in compiled form: the signed-in user's email, which is also the refer code. */
@Suppress("UNUSED_PARAMETER")
fun UserScreen(
    viewModel: ReferViewModel?,
    navController: NavHostController,
    items: MutableList<MainItem>,
    composer: Composer,
    changed: Int,
    default: Int
) = renderIn(composer) { User(viewModel ?: hiltViewModel(), navController, items) }

@Composable
private fun User(viewModel: ReferViewModel, navController: NavHostController, items: MutableList<MainItem>) {
    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(ReferEvent.FetchRefer) }
    val email = viewModel.referState.value.userEmail
    // The two weights split the height 83 to 17 between the profile content and the bottom bar.
    Column(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(FirstGradientColor, SecondGradientColor)))) {
        Column(
            Modifier.weight(0.83f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Filled.AccountCircle, contentDescription = null, Modifier.size(96.dp))
            Text(email, fontSize = 20.sp)
            Text("Friends who sign up with your refer code earn you points.")
        }
        MainScreen(Modifier.weight(0.17f), items, 2, navController, 0, 0)
    }
}
