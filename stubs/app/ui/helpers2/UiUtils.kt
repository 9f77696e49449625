// Stands for Coil's coil.util.allocationByteCountCompat (internal there).
package app.ui.helpers2

import android.graphics.Bitmap

object UiUtils {
    fun getBitmapByteSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
