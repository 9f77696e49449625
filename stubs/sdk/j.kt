// Stand-in for the R8-minified setter j of the campaign state's holder: MutableStateFlow.value = .
package sdk

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}
