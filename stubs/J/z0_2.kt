// Stand-in for minified J.z0_2: Material3's SnackbarHostState; `b` is its current-snackbar state.
package J

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

val SnackbarHostState.b: State<SnackbarData?>
    get() = object : State<SnackbarData?> {
        override val value: SnackbarData? get() = currentSnackbarData
    }
