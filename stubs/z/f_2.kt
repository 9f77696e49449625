// Stand-in for R8-minified z.f_2: androidx.compose.foundation.lazy.LazyListScope. Kotlin cannot add statics to the
// real interface, so this wraps the real scope: a(scope, content) = item(content), b(...) = items(count, key,
// contentType, itemContent).
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class f_2(@JvmField val scope: LazyListScope) {
    fun b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
        val content: @Composable LazyItemScope.(Int) -> Unit = unchecked(itemContent)
        scope.items(count, key, contentType, content)
    }

    companion object {
        @JvmStatic
        fun a(scope: f_2, content: Any?) {
            val block: @Composable LazyItemScope.() -> Unit = unchecked(content!!)
            scope.scope.item(content = block)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(f: Any): T = f as T
    }
}
