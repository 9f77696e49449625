// Stands for Compose's Size(width, height), packed as Size packs it.
package app.ui.helpers

import androidx.compose.ui.util.packFloats

object SizePacking {
    fun pack(width: Float, height: Float): Long = packFloats(width, height)
}
