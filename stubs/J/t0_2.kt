// Stand-in for minified J.t0_2: SnackbarHost's effect, which dismisses the shown snackbar after its duration
// (adjusted by the accessibility manager).
package J

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("UNUSED_PARAMETER")
fun t0_2(data: SnackbarData?, accessibilityManager: AccessibilityManager?, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (data != null) {
        val original = when (data.visuals.duration) {
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Short -> 4000L
        }
        val hasAction = data.visuals.actionLabel != null
        delay(accessibilityManager?.calculateRecommendedTimeoutMillis(original, true, true, hasAction) ?: original)
        data.dismiss()
    }
}
