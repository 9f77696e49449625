// Stand-in for R8-minified L.Y_2: androidx.compose.runtime.MutableState.
package L

typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
