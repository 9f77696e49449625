// Stands for Compose runtime internals behind ComposerImpl's CompositionContextImpl (private or internal there, so
// not usable from app code): CompositionContext, ComposerImpl (Composer: parentContext,
// composition, childrenComposing = composingDepth, slotTable = table), ControlledComposition,
// CompositionObserverHolder (ObserverHolder), MovableContentStateReference / MovableContentState, the state of the
// composition-local scope (MutableState<Any?>, StateFactory = mutableStateOf, EqualityPolicy = referentialEqualityPolicy).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The base of every composition context; a root context answers with these defaults. */
abstract class CompositionContext {
    open val level: Int get() = 0
    open val isEnabled: Boolean get() = false
    open val isVisible: Boolean get() = false
    open val state: CompositionLocalMap get() = CompositionLocalMap.Empty
    open val stateManager: CoroutineContext get() = EmptyCoroutineContext
    open fun attach(composition: ControlledComposition) {}
    open fun detach(composition: ControlledComposition) {}
    open fun release(composition: ControlledComposition) {}
    open fun dispatchEvent(composition: ControlledComposition, content: @Composable () -> Unit) {}
    open fun createChild(reference: MovableReference): MovableState? = null
    open fun enter() {}
    open fun exit() {}
    open fun addGroup(table: MutableSet<Any?>) {}
    open fun addChild(composer: Composer) {}
    open fun removeChild(composer: Composer) {}
}

class Composer(val parentContext: CompositionContext, val composition: ControlledComposition) {
    var composingDepth = 0
    /**
     * A bare object with no contents, unlike the composer's slot table, which holds the
     * composition's groups and slots.
     */
    val table: Any = Any()
}

interface ControlledComposition

class ObserverHolder

class MovableReference

class MovableState

object StateFactory {
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}

object EqualityPolicy {
    val DEFAULT = referentialEqualityPolicy<Any?>()
}
