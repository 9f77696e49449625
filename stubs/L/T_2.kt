// Stand-in for minified L.T_2: `e` is the structural equality policy.
package L

import androidx.compose.runtime.structuralEqualityPolicy

object T_2 {
    @JvmField val e: Any = structuralEqualityPolicy<Any?>()
}
