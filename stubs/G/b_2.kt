// Stand-in for minified G.b_2 (kind 9): the save function of listSaver, which checks that every item can be
// saved and gives an ArrayList copy, or null for an empty list.
package G

import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNUSED_PARAMETER")
class b_2(private val save: Function2<*, *, *>, kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val list = T.f_2.cast<(SaverScope, Any?) -> List<*>>(save)(scope, value)
        for (item in list) {
            if (item != null) require(scope.canBeSaved(item)) { "item can't be saved" }
        }
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
