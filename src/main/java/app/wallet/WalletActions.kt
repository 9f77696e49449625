package app.wallet

import app.action.BaseAction

/** The wallet screen's actions without data. */
object WalletActions {
    /** Fetch the wallet again. */
    val RELOAD: BaseAction = object : BaseAction(0) {}
}
