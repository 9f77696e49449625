package app.keyevent

/**
 * Wraps a platform [android.view.KeyEvent].
 */
data class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
