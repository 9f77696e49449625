/*
 * Three shared composable wrappers, each holding one StatusScreen value under its own fixed key;
 * as JvmField singletons, every use reads the same instance.
 */
package app.nav

import composition.ComposableLambda

/** The graph's shared status-route contents (login issue, account blocked, server maintenance). */
object NavSingletons {
    @JvmField
    val loginIssueContent = ComposableLambda(-1414306207, false, StatusScreen.LOGIN_ISSUE)

    @JvmField
    val accountBlockedContent = ComposableLambda(-1960371342, false, StatusScreen.ACCOUNT_BLOCKED)

    @JvmField
    val serverMaintenanceContent = ComposableLambda(1781312845, false, StatusScreen.SERVER_MAINTENANCE)
}
