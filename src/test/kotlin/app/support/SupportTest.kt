/*
 * Checks support code that runs without Android. The executor factory must map an index to a
 * qualified Firebase executor wrapped in a coroutine dispatcher. ScopeNode must keep its children
 * and their tables in shared groups and move its parent's composing depth. ItemLayoutMap must keep
 * running offsets through resizes, and collectFlow must run a block with a collector inside a
 * coroutine scope.
 */
package app.support

import app.executor.ExecutorComponentFactory
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class SupportTest {
    @Test fun executorFactoryTurnsEachQualifiedExecutorIntoADispatcher() {
        // Each qualifier gets its own executor instance, so equality in the final check proves
        // which qualifier each index maps to.
        val executors = listOf(Blocking::class.java, Lightweight::class.java, Background::class.java, UiThread::class.java)
            .associateWith { Executor { task -> task.run() } }
        // The runtime's default executor is separate from the four registered ones.
        val builder = ComponentRuntime.builder(Executor { it.run() })
        executors.forEach { (qualifier, executor) ->
            builder.addComponent(Component.of(executor, Qualified.qualified(qualifier, Executor::class.java)))
        }
        val container = builder.build()
        // Indices 0 to 3 yield Blocking, Lightweight, Background and UiThread in that order. Index
        // 9 lies outside that range and also yields the UiThread executor, hence the expected four
        // plus UiThread again.
        val got = listOf(0, 1, 2, 3, 9).map {
            (ExecutorComponentFactory(it).create(container) as ExecutorCoroutineDispatcher).executor
        }
        assertEquals(executors.values.toList() + executors.getValue(UiThread::class.java), got)
    }

    @Test fun scopeNodeKeepsChildrenGroupsAndComposingDepth() {
        // Composer, CompositionContext and ControlledComposition resolve in app.support. The
        // parent composer is the one whose composingDepth the node changes.
        val parent = Composer(object : CompositionContext() {}, object : ControlledComposition {})
        val node = ScopeNode(parent, 7, true, false, ObserverHolder())
        val a = Composer(node, object : ControlledComposition {})
        val b = Composer(node, object : ControlledComposition {})
        node.addChild(a)
        node.addChild(b)
        assertNull(node.groups)
        val first = mutableSetOf<Any?>(a.table, b.table, "other")
        val second = mutableSetOf<Any?>(a.table)
        // The groups are changed in place, which is why the test can inspect its own set
        // references afterwards.
        node.addGroup(first)
        node.addGroup(second)
        // Removing a takes a's table out of every group: first keeps b's table and the unrelated
        // entry, and second becomes empty.
        node.removeChild(a)
        assertEquals(listOf(setOf(b.table, "other"), emptySet<Any?>()), listOf(first, second))
        assertEquals(listOf(b), node.children.toList())
        // clearChildren also strips the remaining child's table, leaving only the entry that
        // belonged to no child.
        node.clearChildren()
        assertEquals(setOf<Any?>("other"), first)
        assertTrue(node.children.isEmpty())
        // Each enter raises the parent's depth by one and each exit lowers it by one, so two
        // enters give 2 and one exit gives 1.
        node.enter()
        node.enter()
        assertEquals(2, parent.composingDepth)
        node.exit()
        assertEquals(1, parent.composingDepth)
        assertEquals(listOf<Any>(7, true, false), listOf(node.level, node.isEnabled, node.isVisible))
    }

    @Test fun itemLayoutMapKeepsRunningOffsetsAndResizes() {
        // Keys mix strings and an Int. Sizes 3, 5 and 2 give start offsets 0, 3 and 3 + 5 = 8.
        val items = arrayListOf(LayoutItem("a", 3), LayoutItem(1, 5), LayoutItem("c", 2))
        val map = ItemLayoutMap(0, items)
        assertEquals(listOf(0, 3, 8), items.map(map::getItemOffset))
        // An item that is not in the map gives -1.
        assertEquals(-1, map.getItemOffset(LayoutItem("none", 1)))
        // Shrinking the middle item to 1 moves only the item after it, from 8 to 3 + 1 = 4. The
        // call returns true when it finds its target, and 7 matches nothing.
        assertTrue(map.resizeItem(1, 1))
        assertEquals(listOf(0, 3, 4), items.map(map::getItemOffset))
        assertFalse(map.resizeItem(7, 1))
        assertEquals(mapOf("a" to listOf(items[0]), 1 to listOf(items[1]), "c" to listOf(items[2])), map.lazyInfo.value)
        // A negative starting offset such as -1 is rejected.
        assertThrows(IllegalArgumentException::class.java) { ItemLayoutMap(-1, items) }
    }

    @Test fun collectFlowRunsTheFlowWithItsCollectorInTheScope() = runBlocking {
        val seen = mutableListOf<Any?>()
        // collectFlow returns the block that coroutineScope runs. The body gets that scope and the
        // collector, so the first emit reports an active scope and both values reach seen in
        // order.
        coroutineScope(collectFlow({ scope, collector -> collector.emit(scope.isActive); collector.emit("done") },
            FlowCollector { seen += it }))
        assertEquals(listOf(true, "done"), seen)
    }
}
