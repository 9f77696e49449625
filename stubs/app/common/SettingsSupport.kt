// Stands for Crashlytics' SettingsV3JsonTransform (merged id 26) together with the CurrentTimeProvider that
// SettingsJsonParser holds: R8 merged both into one class.
package app.common

import app.settings.Settings
import app.settings.SettingsTransform
import org.json.JSONObject

class SettingsSupport(val kind: Int) : SettingsTransform {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Version-3 settings: values from the JSON, defaults where absent. */
    override fun parse(time: SettingsSupport, json: JSONObject): Settings {
        // Reads only collect_reports; Crashlytics' transform also reads ANR, build-id and
        // session-limit settings.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
            else time.currentTimeMillis() + cacheDuration * 1000L
        val features = json.optJSONObject("features") ?: JSONObject()
        return Settings(expiresAt, json.optInt("settings_version", 0), cacheDuration,
            features.optBoolean("collect_reports", true))
    }
}
