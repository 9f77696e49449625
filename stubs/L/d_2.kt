// Stand-in for minified L.d_2: Compose's Applier.
package L

typealias d_2 = androidx.compose.runtime.Applier<*>
