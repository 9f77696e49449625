/*
 * Shows a dialog with the given title and message inside the supplied composer. Its one button,
 * Exit, finishes the hosting activity, and every other way of closing the dialog goes to
 * onDismiss.
 */
package account

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import ui.renderIn

/** A status message the user cannot dismiss (account blocked, server maintenance); Exit leaves the app. */
@Suppress("UNUSED_PARAMETER")
fun MaintenanceScreen(title: String, message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    renderIn(composer) {
        // as? yields null when the context is not an Activity, and Exit then does nothing.
        val activity = LocalContext.current as? Activity
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { activity?.finish() }) { Text("Exit") } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
