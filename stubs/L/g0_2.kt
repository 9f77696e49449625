// Stand-in for R8-minified L.g0_2: the MutableState that invalidates a lazy list's placement scope.
package L

typealias g0_2 = androidx.compose.runtime.MutableState<*>
