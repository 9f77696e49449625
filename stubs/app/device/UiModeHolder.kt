// Stands for OMID's device util that keeps the UiModeManager it was given at init.
package app.device

import android.app.UiModeManager

object UiModeHolder {
    var uiModeManager: UiModeManager? = null
}
