/*
 * A fun interface, so any lambda can serve as the click handler.
 */
package app.action

/** What a click on a text runs. */
fun interface ClickAction {
    fun onClick()
}
