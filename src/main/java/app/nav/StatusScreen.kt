/*
 * Provides login-issue, blocked-account and maintenance content as three shared instances in the
 * companion object, so routes can reuse them instead of creating new lambdas. Kinds 1 and 2 both
 * use MaintenanceScreen and differ only in the message text.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as BackStackEntry
import android.os.Build
import account.MaintenanceScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import screens.LoginIssueScreen
import androidx.compose.animation.AnimatedContentScope as ContentScope
import ui.defaultAction

/**
 * Renders one of three status screens chosen by kind. The scope, back stack entry and changed flags
 * passed to invoke are never read.
 */
class StatusScreen(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function4<ContentScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        entry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit {
        when (kind) {
            0 -> {
                // Only shown from API level 31 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LoginIssueScreen(0, composer)
                }
            }
            1 -> MaintenanceScreen(
                "Gift Galaxy",
                "Your Account is Blocked.",
                defaultAction(),
                composer,
                54,
            )
            else -> MaintenanceScreen(
                "Gift Galaxy",
                "Server is Under Maintenance.",
                defaultAction(),
                composer,
                54,
            )
        }
        return Unit
    }

    /**
     * Each shared instance passes arity 4 to Lambda, matching the four parameters of invoke.
     */
    companion object {
        @JvmField
        val LOGIN_ISSUE = StatusScreen(4, 0)

        @JvmField
        val ACCOUNT_BLOCKED = StatusScreen(4, 1)

        @JvmField
        val SERVER_MAINTENANCE = StatusScreen(4, 2)
    }
}
