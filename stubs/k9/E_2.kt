// Stand-in for R8-minified k9.E_2: kotlinx.coroutines.CoroutineScope.
package k9

typealias E_2 = kotlinx.coroutines.CoroutineScope
