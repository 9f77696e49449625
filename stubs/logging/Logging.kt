// Stand-ins for the SDK's logger names (logging.Logger, logging.AppLogger.logger: a LogWriter), handing on to Timber.
package logging

import timber.log.Timber

object Logger {
    fun log(message: String) = Timber.d(message)

    fun error(message: String) = Timber.e(message)
}

class LogWriter {
    fun log(message: String) = Timber.d(message)
}

object AppLogger {
    @JvmField
    val logger = LogWriter()
}
