// Stands for Crashlytics' internal settings.Settings and the SettingsJsonTransform interface.
package app.settings

import app.common.SettingsSupport
import org.json.JSONObject

class Settings(val expiresAtMillis: Long, val settingsVersion: Int, val cacheDuration: Int, val collectReports: Boolean)

interface SettingsTransform {
    fun parse(time: SettingsSupport, json: JSONObject): Settings
}
