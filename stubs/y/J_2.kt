// Stand-in for minified y.J_2: Compose's PaddingValues.
package y

typealias J_2 = androidx.compose.foundation.layout.PaddingValues
