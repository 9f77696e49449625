/*
 * An action holding a withdraw request's fields, which WalletViewModel copies in order into a
 * WithdrawDetail.
 */
package app.wallet

import app.action.BaseAction

data class PostWithdraw(
    val option: String,
    val currency: Double,
    val symbol: String,
    val coins: Int,
    val paymentId: String,
     val username: String?,
    val cPF: String?): BaseAction(28)
