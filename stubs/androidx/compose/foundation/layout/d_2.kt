// Stand-in for minified androidx.compose.foundation.layout.d_2 (SizeKt members).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun e(size: Float): Modifier = Modifier.size(size.dp)
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
