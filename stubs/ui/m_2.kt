// Stand-in for R8-minified ui.m_2: the list screen's item content (index -> row); a plain text row until the list
// screen is written (issue 11).
package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class m_2(
    private val items: List<*>,
    private val navController: T1.B_2?,
    private val viewModel: ListViewModel,
    private val state: L.W0_2
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        e_2.render(composer) { Text(items[index].toString()) }
}
