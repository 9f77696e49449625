// Stand-in for the app's logger facade (an invented name for Timber): hands each call on to Timber.
package app.logging

import timber.log.Timber

object AppLogger {
    fun d(message: String) = Timber.d(message)

    fun log(message: String) = Timber.d(message)

    fun logError(t: Throwable, message: String) = Timber.e(t, message)
}
