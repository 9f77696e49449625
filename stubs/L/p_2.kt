// Stand-in for two minified members of the Compose runtime Composer (R8 name L.p_2) that have no public
// counterpart of the same form, as extensions on the real androidx.compose.runtime.Composer.
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope

/**
 * Each call returns a new ScopeRef whose flags start at 0, unlike RecomposeScopeImpl, which keeps
 * its flags on the scope.
 */
fun Composer.z(): ScopeRef? = recomposeScope?.let { ScopeRef(this, it) }
/** The private `start(key, dataKey, kind, data)` as used for `key(item) {}`: a movable group. */
fun Composer.Q(key: Int, dataKey: Any?, data: Any?, kind: Int) = startMovableGroup(key, dataKey)

/** Stand-in for RecomposeScopeImpl as reached by currentRecomposeScope; flag bit 1 of `a` is `used`. */
class ScopeRef(private val composer: Composer, val scope: RecomposeScope) {
    var a: Int = 0
        set(value) {
            field = value
            if (value and 1 != 0) composer.recordUsed(scope)
        }
}
