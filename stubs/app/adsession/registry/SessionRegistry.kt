// Stands for OMID's AdSessionRegistry: the live ad sessions, each holding its ad view weakly.
package app.adsession.registry

import android.view.View
import java.lang.ref.WeakReference

class SessionRegistry {
    val sessions = ArrayList<Session>()

    class Session(view: View) {
        val viewRef = WeakReference(view)
    }

    companion object {
        /**
         * Null until set, unlike OMID's eager singleton.
         */
        var instance: SessionRegistry? = null
    }
}
