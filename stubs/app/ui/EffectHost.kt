// Stands for the invented names app.ui.EffectHost (Material3's SnackbarHostState; showMessage = showSnackbar) and
// app.ui.StateHolder (Compose's State).
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

typealias EffectHost = SnackbarHostState

typealias StateHolder<T> = State<T>

suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
