// Stand-in for R8's d0.q_2 (Compose Color's companion): b is Color.Black.
package d0

import androidx.compose.ui.graphics.Color

object q_2 {
    val b = Color.Black
}
