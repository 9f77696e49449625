// Stands for Compose runtime internals behind ComposerImpl's CompositionContextImpl (private or internal there, so
// not usable from app code): CompositionContext (OfferViewModel), ComposerImpl (Composer: parentContext,
// composition, childrenComposing = composingDepth, slotTable = table), ControlledComposition (DeviceInfo),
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
abstract class OfferViewModel {
    open val level: Int get() = 0
    open val isEnabled: Boolean get() = false
    open val isVisible: Boolean get() = false
    open val state: CompositionLocalMap get() = CompositionLocalMap.Empty
    open val stateManager: CoroutineContext get() = EmptyCoroutineContext
    open fun attach(obj: DeviceInfo) {}
    open fun detach(obj: DeviceInfo) {}
    open fun release(obj: DeviceInfo) {}
    open fun dispatchEvent(update: DeviceInfo, updateInfo: @Composable () -> Unit) {}
    open fun createChild(estimateContext: MovableReference): MovableState? = null
    open fun enter() {}
    open fun exit() {}
    open fun addGroup(interfaces: MutableSet<Any?>) {}
    open fun addChild(estimateComposer: Composer) {}
    open fun removeChild(obj: Composer) {}
}

class Composer(val parentContext: OfferViewModel, val composition: DeviceInfo) {
    var composingDepth = 0
    val table: Any = Any()
}

interface DeviceInfo

class ObserverHolder

class MovableReference

class MovableState

object StateFactory {
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}

object EqualityPolicy {
    val DEFAULT = referentialEqualityPolicy<Any?>()
}
