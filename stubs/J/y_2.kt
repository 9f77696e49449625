// Stand-in for minified J.y_2: `a` is SnackbarHost's default content { Snackbar(it) }.
package J

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object y_2 {
    private val content: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
    @JvmField val a: Function3<*, *, *, *> = Function3::class.java.cast(content)
}
