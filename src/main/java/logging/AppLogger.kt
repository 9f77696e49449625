package logging

/** The app's logger. */
object AppLogger {
    @JvmField val logger = LogWriter("GiftGalaxy")
}
