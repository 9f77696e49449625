// Stand-in for minified L2.f_2 (kind 15), runtime-saveable's Saver(save, restore).
package L2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * kind and flag are ignored; Saver takes neither.
 */
@Suppress("UNUSED_PARAMETER")
class f_2(kind: Int, private val save: Function2<*, *, *>, private val restore: Function1<*, *>, flag: Boolean) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = T.f_2.cast<(SaverScope, Any?) -> Any?>(save)(this, value)

    override fun restore(value: Any): Any? = T.f_2.cast<(Any?) -> Any?>(restore)(value)
}
