// Stand-in for minified R8.j_2: `a` is Kotlin's EmptyCoroutineContext.
package R8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j_2 {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}
