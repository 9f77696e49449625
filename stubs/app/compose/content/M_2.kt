// Stand-in for the R8-minified suspend lambda M_2 of foundation's lazy-layout semantics: { state.scrollToItem(index) }.
package app.compose.content

import kotlinx.coroutines.CoroutineScope

class M_2(private val state: z.c_2, private val index: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.scrollToItem(index)
}
