package com.solromex.giftgalaxy.presentation.walletScreen

import com.solromex.giftgalaxy.data.remote.responses.Transaction
import com.solromex.giftgalaxy.data.remote.responses.WithdrawSetting

/** The wallet screen's state; errorMessage is set when the last fetch failed. */
data class WalletState(
    var isLoading: Boolean = false,
    val points: Int = 0,
    val transactionList: List<Transaction> = emptyList(),
    val withdrawSettingList: List<WithdrawSetting> = emptyList(),
    val errorMessage: String? = null
)
