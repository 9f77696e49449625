package app.permission.ui

internal class DelegatingAction(
    private val action: () -> Any?,
    private val kind: Int,
) {
    // Kinds 0 and 2 discard the action's result; the others pass it through.
    operator fun invoke(): Any? = when (kind) {
        0 -> {
            this@DelegatingAction.action()
            Unit
        }
        2 -> {
            this@DelegatingAction.action()
            Unit
        }
        else -> this@DelegatingAction.action()
    }
}
