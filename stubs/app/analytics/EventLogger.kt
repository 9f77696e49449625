// Stands for com.google.firebase.analytics.connector.AnalyticsConnector (only logEvent is called).
package app.analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle)
}
