// Stand-in for R8-minified w.g0_2: androidx.compose.foundation.gestures.ScrollScope; a(delta) = scrollBy(delta).
package w

import androidx.compose.foundation.gestures.ScrollScope

typealias g0_2 = ScrollScope

fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
