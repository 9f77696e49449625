// Stand-in for minified v7.l_2, MainScreen's card content; its body is not among the app's sources, so the
// card is empty.
package v7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object l_2 {
    private val content: @Composable ColumnScope.() -> Unit = {}
    @JvmField val a: Any = content
}
