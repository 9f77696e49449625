// Stand-in for the minified members of the Compose runtime Composer (R8 name L.p_2), as extensions on the real
// androidx.compose.runtime.Composer handing on to its real members.
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext


fun Composer.V(key: Int): Composer = startRestartGroup(key)
fun Composer.U(key: Int) = startReplaceableGroup(key)
/** The private `end(isNode)`: ends a node when isNode, else a group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.B(): Boolean = skipping
fun Composer.P() = skipToGroupEnd()
val Composer.P: Int get() = compoundKeyHash
fun Composer.R() = startDefaults()
fun Composer.u() = endDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.K(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
val Composer.a: Applier<*> get() = applier
/** The parent context; its `g()` is the effect coroutine context. */
val Composer.b: Composer get() = this
fun Composer.g(): CoroutineContext = applyCoroutineContext
fun Composer.X() = startReusableNode()
val Composer.O: Boolean get() = inserting
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
/** Writing false is disableReusing(), true enableReusing(). */
var Composer.x: Boolean
    get() = false
    set(value) = if (value) enableReusing() else disableReusing()
fun Composer.z(): ScopeRef? = recomposeScope?.let { ScopeRef(this, it) }
/** The private `start(key, dataKey, kind, data)` as used for `key(item) {}`: a movable group. */
fun Composer.Q(key: Int, dataKey: Any?, data: Any?, kind: Int) = startMovableGroup(key, dataKey)

/** The restart scope's block field: writing it is updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

/** Stand-in for RecomposeScopeImpl as reached by currentRecomposeScope; flag bit 1 of `a` is `used`. */
class ScopeRef(private val composer: Composer, val scope: RecomposeScope) {
    var a: Int = 0
        set(value) {
            field = value
            if (value and 1 != 0) composer.recordUsed(scope)
        }
}
