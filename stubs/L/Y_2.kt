// Stand-in for minified L.Y_2: Compose's MutableState.
package L

typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
