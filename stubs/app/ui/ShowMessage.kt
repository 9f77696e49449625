// Stands for the invented name showMessage on Material3's SnackbarHostState: showSnackbar.
package app.ui

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
