package logging

import timber.log.Timber

/** The SDK's logger. */
object Logger {
    fun log(message: String) {
        Timber.tag("AppsPrize").d(message)
    }
}
