// Stands for Guava's Preconditions.checkNotNull / checkState (argument order as the callers use it).
package app.checks

object Checks {
    fun requireNotNull(obj: Any?, message: String): Any = obj ?: throw NullPointerException(message)

    fun requireState(message: String, ok: Boolean) {
        if (!ok) throw IllegalStateException(message)
    }
}
