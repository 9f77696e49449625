// Stands for an unidentified camera library's session callback (only onShutdown is called).
package app.session

interface SessionCallback {
    fun onShutdown()
}
