/*
 * Acts on the usage-access permission. Kind 0 stores the current status in resultState, and any
 * other kind opens the system usage-access settings for this package.
 */
package app.permission.ui

import B4.g_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.a_2
import androidx.compose.runtime.MutableState
import app.executor.ComposeHelpers
import logging.Logger

internal class UsageAccessLauncher(
    private val context: Context,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) {
    operator fun invoke() {
        when (kind) {
            // The status is read afresh on each call, from hasUsageStatsPermission and g_2.l.
            0 -> resultState.value = UsageState(
                ComposeHelpers.hasUsageStatsPermission(context),
                g_2.l(context),
            )
            else -> {
                val success = try {
                    val usageIntent = Intent(
                        "android.settings.USAGE_ACCESS_SETTINGS",
                    ).apply { data = Uri.fromParts("package", context.packageName, null) }
                    a_2.h(context)?.startActivityForResult(usageIntent, 1)
                    true
                } catch (e: Exception) {
                    Logger.error(e.localizedMessage ?: "Cannot navigate request stats permissions")
                    false
                }
                // Stores false when no exception occurred, even if a_2.h gave null and nothing
                // launched. Stores true after a logged failure.
                resultState.value = !success
            }
        }
    }
}
