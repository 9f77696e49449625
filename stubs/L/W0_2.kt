// Stand-in for R8-minified L.W0_2: androidx.compose.runtime.State (read-only state, value read untyped).
package L

typealias W0_2 = androidx.compose.runtime.State<*>
