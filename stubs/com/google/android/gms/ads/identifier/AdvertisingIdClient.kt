// Stands for play-services-ads-identifier's AdvertisingIdClient, which needs Google Play services: the device's
// advertising id is a random UUID made on first use and kept in the app's "ad_id" preferences.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        val prefs = context.getSharedPreferences("ad_id", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        /**
         * Tracking is never reported as limited, whatever the user has set in Play services.
         */
        return Info(id, false)
    }
}
