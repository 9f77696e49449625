// Stands for an unidentified camera library: a controller with its session state and settings.
package app.camera

class CameraController(val state: CameraState, val settings: Any?)

class CameraState(var session: Any?, var listener: Any?) {
    var settings: Any? = null

    companion object {
        /** Applies the controller's settings to the state. */
        fun update(state: CameraState, settings: Any?) {
            state.settings = settings
        }
    }
}
