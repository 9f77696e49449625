@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified U.g_2: merged DisposableEffectResults. 3 arguments: AnimatedContent's (remove the state
// from currentlyVisible and the scope's targetSizeMap); id 0: SaveableStateProvider's (save the holder's registry and
// unregister it); id 1: navigation-compose DialogHost's (onTransitionComplete, then drop the entry).
package U

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class g_2(private val a: Any?, private val b: Any?, private val c: Any?, private val id: Int) : DisposableEffectResult {
    internal constructor(list: SnapshotStateList<*>, state: Any?, scope: AnimatedContentTransitionScopeImpl<*>) : this(list, state, scope, 2)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (id) {
            0 -> {
                val holder = b as h_2
                (a as f_2).saveTo(holder.a)
                holder.b.remove(c)
            }
            1 -> {
                (a as DialogNavigator).onTransitionComplete(b as NavBackStackEntry)
                (c as MutableList<Any?>).remove(b)
            }
            else -> {
                (a as MutableList<Any?>).remove(b)
                (c as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(b)
            }
        }
    }
}
