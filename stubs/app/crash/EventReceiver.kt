// Stands for Crashlytics' internal AnalyticsEventLogger (event name folded to "_ae" by its one user).
package app.crash

import android.os.Bundle

interface EventReceiver {
    fun logEvent(params: Bundle)
}
