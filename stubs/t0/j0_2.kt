// Stand-in for R8-minified t0.j0_2: ui's internal AndroidDragAndDropManager; b = its interested nodes.
package t0

class j0_2 {
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()
}
