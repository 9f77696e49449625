// Stands for a merged exception class carrying a code (code 3 = Gson's JsonIOException) and for the
// unidentified camera library's focus-mode listener.
package app.core

import app.camera.api.FocusMode

class CoreException(message: String, val code: Int) : RuntimeException(message)

interface ModeHandler {
    fun onModeChanged(mode: FocusMode)
}
