// Stand-in for R8-minified ui.e_2 (ComposableSingletons of the campaign list): a = header item (the list's title),
// b = footer item (space below the last card).
package ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.permission.ui.PermissionMessage
import androidx.compose.foundation.layout.Box
import theme.SdkTheme

object e_2 {
    @JvmField val a: ComposableLambda = composableLambdaInstance(0x6c697374, false, item {
        Box(Modifier.padding(16.dp)) { PermissionMessage(SdkTheme.Default, 2)() }
    })
    @JvmField val b: ComposableLambda = composableLambdaInstance(0x6c697375, false, item { Spacer(Modifier.height(24.dp)) })

    /**
     * The LazyItemScope and the item's incoming changed value are dropped.
     */
    private fun item(content: @Composable () -> Unit) = { _: LazyItemScope, composer: Composer, _: Int -> render(composer, content) }

    /**
     * Runs the composable through its compiled (Composer, Int) form, always with changed set to 1.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun render(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}
