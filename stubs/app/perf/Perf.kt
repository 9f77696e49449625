// Stands for Crashlytics' DefaultSettingsJsonTransform (merged id 25) and io.perfmark.PerfMark's
// startTask/stopTask (the tag was dropped), here traced with android.os.Trace.
package app.perf

import android.os.Trace
import app.common.SettingsSupport
import app.settings.Settings
import app.settings.SettingsTransform
import org.json.JSONObject

class DefaultSettingsTransform(val kind: Int) : SettingsTransform {
    /** Default settings; the JSON is not read. */
    override fun parse(time: SettingsSupport, json: JSONObject): Settings =
        Settings(time.currentTimeMillis() + 3600 * 1000L, 0, 3600, true)
}

object PerfTrace {
    fun start() = Trace.beginSection("ClientStream.writeHeaders")
    fun stop() = Trace.endSection()
}
