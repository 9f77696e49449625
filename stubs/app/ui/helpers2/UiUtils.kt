// Stands for an R8-merged helper object: getBitmapByteSize is Coil's coil.util.allocationByteCountCompat (internal
// there); licenseDialog and htmlTextView are the campaign SDK's usage-access dialogs (PermissionBody kinds 0 and 1);
// confirmDialog is the app's yes/no dialog that the refer screen asks before claiming the daily check-in payment.
package app.ui.helpers2

import android.graphics.Bitmap
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.permission.ui.BooleanCallbackAction
import app.permission.ui.ButtonContent
import app.permission.ui.PermissionDialogContent
import app.permission.ui.PermissionMessage
import theme.SdkTheme

object UiUtils {
    /**
     * Reads allocationByteCount directly with no recycled check, where Coil fails first on a
     * recycled bitmap.
     */
    fun getBitmapByteSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    @Composable
    fun confirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = onConfirm) { Text("Yes") } },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text("No") } },
        title = { Text("Are you sure?") },
        text = { Text("Claim today's check-in payment?") }
    )

    /** Asks for usage access: onResult(true) = open the settings, onResult(false) = deny (also on dismiss). */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun licenseDialog(theme: SdkTheme, onResult: (Any?) -> Unit, changed: Int) = AlertDialog(
        onDismissRequest = BooleanCallbackAction(1, onResult)::invoke,
        title = { PermissionMessage(theme, 0)() },
        text = { PermissionMessage(theme, 1)() },
        confirmButton = { PermissionDialogContent(theme, { onResult(it) }, 0)() },
        dismissButton = { PermissionDialogContent(theme, { onResult(it) }, 1)() },
        backgroundColor = Color.White,
    )

    /** Shown when the settings could not be opened: onResult(true) = try again, onResult(false) = close. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun htmlTextView(theme: SdkTheme, onResult: (Any?) -> Unit, changed: Int) = AlertDialog(
        onDismissRequest = BooleanCallbackAction(3, onResult)::invoke,
        title = { PermissionMessage(theme, 0)() },
        text = { PermissionMessage(theme, 1)() },
        confirmButton = { TextButton(BooleanCallbackAction(2, onResult)::invoke) { with(ButtonContent(theme, 2)) { invoke() } } },
        dismissButton = { TextButton(BooleanCallbackAction(3, onResult)::invoke) { with(ButtonContent(theme, 3)) { invoke() } } },
        backgroundColor = Color.White,
    )
}
