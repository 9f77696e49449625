package util

import android.content.Context
import android.provider.Settings
import java.util.UUID

object AppUtils {
    /** The device's id for the SDK: ANDROID_ID, or else an id made once and kept in the SDK's preferences. */
    fun appIdentifier(context: Context): String {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() }?.let { return it }
        val prefs = context.getSharedPreferences("appsprize_device", Context.MODE_PRIVATE)
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }
}
