/*
 * ReferScreen takes the view model it is given, or asks Hilt for one when given null, and composes
 * Refer in the supplied composer. Refer keeps the screen's dialog flags and promo code text in
 * remembered state. It passes them, with the collected ui state and a snackbar host, to
 * ReferScreenContent, which reads and writes them.
 */
package account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.nav.MainItem
import app.referral.ContentLambda
import app.referral.ReferScreenContent
import app.referral.ReferViewModel
import com.solromex.giftgalaxy.MainActivity
import ui.renderIn

/** The refer tab (route ReferScreen), in compiled form: ReferScreenContent under a snackbar banner. */
@Suppress("UNUSED_PARAMETER")
fun ReferScreen(
    viewModel: ReferViewModel?,
    navController: NavHostController,
    items: MutableList<MainItem>,
    composer: Composer,
    changed: Int,
    default: Int
) = renderIn(composer) { Refer(viewModel ?: hiltViewModel(), navController, items) }

@Composable
private fun Refer(viewModel: ReferViewModel, navController: NavHostController, items: MutableList<MainItem>) {
    // The State object itself is passed on, so ReferScreenContent sees every new value the flow
    // emits.
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // These use plain remember, not rememberSaveable, so the flags and the typed code reset when
    // the activity is recreated.
    val showPromoCodeDialog = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val promoCode = remember { mutableStateOf("") }
    val context = LocalContext.current
    Scaffold(snackbarHost = { ContentLambda(snackbarHostState, 0)() }) { padding ->
        Box(Modifier.padding(padding)) {
            // The cast makes this screen work only inside MainActivity; any other host context
            // throws ClassCastException here.
            ReferScreenContent(
                uiState, snackbarHostState, items, navController, viewModel, context,
                showPromoCodeDialog, showConfirmDialog, context as MainActivity, promoCode
            )
        }
    }
}
