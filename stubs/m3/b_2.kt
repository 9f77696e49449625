// Stand-in for minified m3.b_2: `a` is CloseableDialog's confirm button slot; its body is not in the first
// commit, so the slot is empty.
package m3

import androidx.compose.runtime.Composable

object b_2 {
    private val content: @Composable () -> Unit = {}
    @JvmField val a: Any = content
}
