/*
 * Maps a numeric kind to one fixed callback argument: kinds 0 and 2 pass true, kinds 1 and 3 pass
 * false, and any other kind passes W_2.N.
 */
package app.permission.ui

import s0.W_2

internal class BooleanCallbackAction(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) {
    operator fun invoke() = when (kind) {
        0 -> this@BooleanCallbackAction.callback(true)
        1 -> this@BooleanCallbackAction.callback(false)
        2 -> this@BooleanCallbackAction.callback(true)
        3 -> this@BooleanCallbackAction.callback(false)
        else -> this@BooleanCallbackAction.callback(W_2.N)
    }
}
