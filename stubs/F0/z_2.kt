// Stand-in for R8's F0.z_2 (FontWeight's companion): o is FontWeight.Bold.
package F0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    @JvmField
    val o = FontWeight.Bold
}
