/*
 * Shares campaign installs between apps that host the SDK. sendPackageIds broadcasts the package
 * names to one named app, and setPackage limits delivery to that app; its receiver then writes a
 * status for each name into the appsprize_status preferences through
 * RewardTrackManager.StatusStore.
 */
package com.fentavio.appsprize

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import reward.RewardTrackManager

/**
 * Hosts of the campaign SDK tell each other about campaign apps installed through them: sendPackageIds sends another
 * host the package names, and this receiver hides them here (status false) unless this host already tracks them.
 */
class AppsPrizeInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the package list does nothing.
        val packageNames = intent.getStringArrayListExtra(EXTRA_PACKAGE_IDS) ?: return
        val statusStore = RewardTrackManager.StatusStore(context.getSharedPreferences("appsprize_status", Context.MODE_PRIVATE))
        for (packageName in packageNames) statusStore.putStatus(false, packageName, false)
    }

    companion object {
        const val ACTION_INSTALL = "com.fentavio.appsprize.ACTION_INSTALL"
        const val EXTRA_PACKAGE_IDS = "package_ids"

        @JvmStatic
        fun sendPackageIds(context: Context, packageId: String, packageNames: List<String>) {
            context.sendBroadcast(
                Intent(ACTION_INSTALL).setPackage(packageId).putStringArrayListExtra(EXTRA_PACKAGE_IDS, ArrayList(packageNames))
            )
        }
    }
}
