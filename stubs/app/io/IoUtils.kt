// Stands for Crashlytics' internal CommonUtils.streamToString / closeOrLog.
package app.io

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object IoUtils {
    fun readString(stream: InputStream): String = stream.bufferedReader().readText()

    fun closeQuietly(c: Closeable?, message: String) {
        try {
            c?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
