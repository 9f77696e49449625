/*
 * Provides a composition context for a nested scope. It forwards attach, detach, event dispatch,
 * release and child creation to the parent composer's own context, and tracks its own child
 * composers and the group tables they were added to. enter and exit change the parent's
 * composingDepth, so they must be called in pairs. removeChild and clearChildren remove each
 * child's table from every recorded group before dropping the child.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext

class ScopeNode(
    val parent: Composer,
    level: Int,
    isEnabled: Boolean,
    isVisible: Boolean,
    context: ObserverHolder,
) : CompositionContext() {
    var groups: HashSet<MutableSet<Any?>>? = null
    val children: LinkedHashSet<Composer>
    override val isVisible: Boolean
    override val isEnabled: Boolean
    override val level: Int
    /**
     * The local map starts empty, and state reads it back with a cast, so anything written to
     * lazyState must be a CompositionLocalMap.
     */
    val lazyState: MutableState<Any?> = StateFactory.createState(CompositionLocalMap.Empty, EqualityPolicy.DEFAULT)

    override val state: CompositionLocalMap get() = lazyState.value as CompositionLocalMap

    override val stateManager: CoroutineContext
        get() = parent.parentContext.stateManager

    override fun attach(composition: ControlledComposition) {
        // The parent's composition is attached to the parent context before this composition.
        parent.parentContext.attach(parent.composition)
        parent.parentContext.attach(composition)
    }

    override fun detach(composition: ControlledComposition) {
        parent.parentContext.detach(composition)
    }

    override fun dispatchEvent(composition: ControlledComposition, content: @Composable () -> Unit) {
        parent.parentContext.dispatchEvent(composition, content)
    }

    override fun release(composition: ControlledComposition) {
        parent.parentContext.release(composition)
    }

    override fun createChild(reference: MovableReference): MovableState? {
        return parent.parentContext.createChild(reference)
    }

    override fun enter() { parent.composingDepth++ }
    override fun exit() { parent.composingDepth-- }

    override fun addGroup(table: MutableSet<Any?>) {
        // groups is created only on the first addGroup call. Until then it stays null, and both
        // removal paths skip the group loop.
        var current = groups
        if (current == null) {
            current = HashSet()
            groups = current
        }
        current.add(table)
    }

    override fun addChild(composer: Composer) {
        children.add(composer)
    }

    override fun removeChild(composer: Composer) {
        val current = groups
        // A child's table is removed from each group before the child leaves the set, so no group
        // keeps a table for a composer this scope no longer tracks.
        if (current != null) for (group in current) group.remove(composer.table)
        children.remove(composer)
    }

    fun clearChildren() {
        // With no children there is nothing to remove, so the group walk is skipped.
        if (children.isEmpty()) return
        val current = groups
        if (current != null) for (child in children) for (group in current) group.remove(child.table)
        children.clear()
    }

    init {
        children = LinkedHashSet()
        this.level = level
        this.isEnabled = isEnabled
        this.isVisible = isVisible
    }
}
