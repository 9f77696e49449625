// Stand-in for minified F0.z_2: Compose's FontWeight (o = SemiBold, d = AndroidBold W600, a = compareTo).
package F0

import androidx.compose.ui.text.font.FontWeight


val FontWeight.Companion.o: FontWeight get() = SemiBold
val FontWeight.Companion.d: FontWeight get() = W600
fun FontWeight.a(other: FontWeight): Int = compareTo(other)
