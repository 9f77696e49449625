// Stand-in for R8-minified w.g0_2: androidx.compose.foundation.gestures.ScrollScope; a(delta) = scrollBy(delta).
package w

import androidx.compose.foundation.gestures.ScrollScope

fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
