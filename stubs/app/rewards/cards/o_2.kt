// Stand-in for minified app.rewards.cards.o_2: the restart lambda of ComposeHelpers.MainScreen.
package app.rewards.cards

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.executor.ComposeHelpers
@Suppress("UNUSED_PARAMETER")
class o_2(private val context: Context, private val viewModel: ViewModel, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ComposeHelpers.MainScreen(context, viewModel, composer, changed or 1)
}
