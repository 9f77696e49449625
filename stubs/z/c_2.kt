// Stand-in for R8-minified z.c_2: foundation's internal LazyLayoutSemanticState; hands scrollToItem on.
package z

import androidx.compose.foundation.lazy.LazyListState

open class c_2(private val state: LazyListState) {
    open suspend fun scrollToItem(index: Int) = state.scrollToItem(index)
}
