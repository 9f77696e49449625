// Stand-in for R8-minified ui.e_2 (ComposableSingletons of the list screen): a = header item, b = footer item content.
// Plain placeholders until the list screen is written (issue 11).
package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object e_2 {
    @JvmField val a: ComposableLambda = composableLambdaInstance(0x6c697374, false, text("header"))
    @JvmField val b: ComposableLambda = composableLambdaInstance(0x6c697375, false, text("footer"))

    private fun text(value: String) = { _: LazyItemScope, composer: Composer, _: Int -> render(composer) { Text(value) } }

    @Suppress("UNCHECKED_CAST")
    internal fun render(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}
