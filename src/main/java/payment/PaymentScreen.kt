/*
 * Renders the withdraw form and sends what it collects as a single PostWithdraw action to
 * WalletViewModel. Wallet and UI state come from the view model's flows, and the chosen setting
 * and typed fields live only in remembered Compose state. The view model owns the request and its
 * result, and a LaunchedEffect turns each new result into a snackbar message.
 */
package payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.wallet.PaymentSuccessEffect
import app.wallet.PostWithdraw
import app.wallet.WalletViewModel
import com.solromex.giftgalaxy.data.remote.responses.WithdrawSetting
import ui.renderIn

/**
 * The withdraw form (route payment_screen), in compiled form: pick one of the server's withdraw settings, say where
 * to pay, send a PostWithdraw; the server's answer shows in a snackbar (PaymentSuccessEffect).
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentScreen(navController: NavHostController, viewModel: WalletViewModel?, composer: Composer, changed: Int, default: Int) =
    renderIn(composer) { Payment(viewModel ?: hiltViewModel()) }

/**
 * Both flows are collected here, so a change to the wallet or to the UI state recomposes the whole
 * form.
 */
@Composable
private fun Payment(viewModel: WalletViewModel) {
    val wallet by viewModel.walletState.collectAsState()
    // Kept as a State object, not delegated, because PaymentSuccessEffect receives the State
    // itself and reads its current value.
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on paymentResult, so the effect restarts when the result changes; an equal result
    // arriving again does not start it.
    LaunchedEffect(uiState.value.paymentResult) { PaymentSuccessEffect(snackbarHostState, uiState) }
    // Stays null until the user taps a row, and the send button is disabled while it is null.
    var selected by remember { mutableStateOf<WithdrawSetting?>(null) }
    var paymentId by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var cpf by remember { mutableStateOf("") }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Withdraw", fontSize = 24.sp)
            Text("Your points: ${wallet.points}")
            // An empty settings list shows no rows, so nothing can be selected and the button
            // stays disabled.
            wallet.withdrawSettingList.forEach { setting ->
                Row(Modifier.fillMaxWidth().selectable(selected == setting) { selected = setting }) {
                    RadioButton(selected == setting, { selected = setting })
                    Text("${setting.option}: ${setting.symbol}${setting.currency} for ${setting.coins} points")
                }
            }
            // Payment id is sent exactly as typed; only name and CPF are turned into null when
            // empty.
            OutlinedTextField(paymentId, { paymentId = it }, Modifier.fillMaxWidth(), label = { Text("Payment id") })
            OutlinedTextField(username, { username = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
            OutlinedTextField(cpf, { cpf = it }, Modifier.fillMaxWidth(), label = { Text("CPF") })
            Button(
                onClick = {
                    selected?.let {
                        // Option, currency, symbol and coins are copied from the chosen setting of
                        // the wallet's list; example: name left empty and CPF 123 give username
                        // null and cpf "123".
                        viewModel.handleAction(
                            PostWithdraw(it.option, it.currency, it.symbol, it.coins, paymentId,
                                username.ifEmpty { null }, cpf.ifEmpty { null })
                        )
                    }
                },
                enabled = selected != null
            ) { Text("Send request") }
            // Shown while the view model reports a request in flight; the fields stay editable
            // meanwhile.
            if (uiState.value.isLoading) Text("Sending…")
        }
    }
}
