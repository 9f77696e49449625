// Stands for an R8-merged helper object: getBitmapByteSize is Coil's coil.util.allocationByteCountCompat (internal
// there); confirmDialog is the app's yes/no dialog that the refer screen asks before claiming the daily check-in
// payment.
package app.ui.helpers2

import android.graphics.Bitmap
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object UiUtils {
    fun getBitmapByteSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    @Composable
    fun confirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("Yes") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("No") } },
        title = { Text("Are you sure?") },
        text = { Text("Claim today's check-in payment?") }
    )
}
