package logging

import android.util.Log

/** Writes the app's log lines under one tag. */
class LogWriter(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}
