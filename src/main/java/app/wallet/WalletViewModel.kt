/*
 * Keeps two state streams for a wallet screen. The first holds wallet data fetched from
 * WalletRepo. The second holds the progress and outcome of a withdraw, which withdrawCoroutine
 * writes. The first fetch runs once at construction on the IO dispatcher. handleAction then either
 * refetches the wallet or starts a withdraw, each in a separate coroutine tied to viewModelScope.
 * Screens read the read-only StateFlows.
 */
package app.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.BaseAction
import app.repository.WalletRepo
import app.repository.WithdrawRepo
import app.result.ErrorResult
import app.result.SuccessResult
import com.solromex.giftgalaxy.data.remote.responses.WithdrawDetail
import com.solromex.giftgalaxy.presentation.walletScreen.WalletState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletViewModel(
    private val walletApiRepo: WalletRepo,
    val withdrawRequestRepo: WithdrawRepo
) : ViewModel() {

    private val walletStateFlow = MutableStateFlow(WalletState())
    val walletState = walletStateFlow.asStateFlow()

    /**
     * Public and mutable so that withdrawCoroutine can update it, including through compareAndSet.
     */
    val uiStateFlow = MutableStateFlow(MakePaymentUiState(
        isLoading = false,
        paymentResult = null
    ))
    val uiState = uiStateFlow.asStateFlow()

    /* Coroutines */
    var job: Job? = null

    init {
        // This mutates the current WalletState object in place rather than assigning a new value,
        // so collectors get no emission from it. Only readers of value see the flag until the
        // fetch result is published.
        walletStateFlow.value.isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            val walletResponse = walletApiRepo.fetchWallet()
            if (walletResponse is SuccessResult) {
                walletResponse.data!!.let { walletData ->
                    val state = walletState.value.copy(
                        isLoading = false,
                        points = walletData.points,
                        transactionList = walletData.transactionList,
                        withdrawSettingList = walletData.withdrawSettingList,
                        errorMessage = null
                    )
                    // Only loading, points, transactions, withdraw settings and the error are
                    // replaced. Other WalletState fields keep their current values.
                    walletStateFlow.value = state
                }
            } else if (walletResponse is ErrorResult) {
                // Existing data is kept on error and loading ends. A null message becomes an
                // empty string.
                walletStateFlow.value = walletState.value.copy(
                    isLoading = false,
                    errorMessage = walletResponse.message.orEmpty()
                )
            }
        }
    }

    fun handleAction(action: BaseAction) {
        // RELOAD is matched by equality and PostWithdraw by type. Any other action is ignored.
        if (action == WalletActions.RELOAD) {
            // Unlike the first fetch, a reload never touches isLoading, so collectors get no
            // loading signal during it.
            viewModelScope.launch(Dispatchers.IO) {
                val walletResponse = walletApiRepo.fetchWallet()
                if (walletResponse is SuccessResult) {
                    walletResponse.data!!.let { walletData ->
                        val state = walletState.value.copy(
                            points = walletData.points, transactionList = walletData.transactionList,
                            withdrawSettingList = walletData.withdrawSettingList,
                            errorMessage = null
                        )
                        walletStateFlow.value = state
                    }
                } else if (walletResponse is ErrorResult) {
                    // Points and lists from the last successful fetch are kept; only the message
                    // changes, with null becoming an empty string.
                    walletStateFlow.value = walletState.value.copy(
                        errorMessage = walletResponse.message.orEmpty()
                    )
                }
            }
        } else if (action is PostWithdraw) {
            // Each PostWithdraw launches its own coroutine. Two quick actions run two requests at
            // once, and whichever finishes last leaves its result in uiStateFlow.
            viewModelScope.launch(Dispatchers.IO) {
                // The view model itself is passed so the function can read withdrawRequestRepo and
                // write uiStateFlow.
                withdrawCoroutine(
                    this@WalletViewModel,
                    WithdrawDetail(
                        action.option,
                        action.currency,
                        action.symbol,
                        action.coins,
                        action.paymentId,
                        action.username,
                        action.cPF
                    )
                )
            }
        }
    }
}
