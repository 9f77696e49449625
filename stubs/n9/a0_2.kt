// Stand-in for R8's n9.a0_2: kotlinx.coroutines.flow.MutableStateFlow(value).
package n9

import kotlinx.coroutines.flow.MutableStateFlow

object a0_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
