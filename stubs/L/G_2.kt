// Stand-in for R8-minified L.G_2: androidx.compose.runtime.DisposableEffectScope.
package L

typealias G_2 = androidx.compose.runtime.DisposableEffectScope
