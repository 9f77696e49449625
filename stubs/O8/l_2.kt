// Stand-in for minified O8.l_2 (Kotlin's CollectionsKt): U = first(list), T = first(iterable),
// c0 = lastOrNull, q0 = toMutableList, i0 = slice.
package O8

object l_2 {
    fun U(list: List<*>): Any? = list.first()
    fun T(iterable: Iterable<*>): Any? = iterable.first()
    fun c0(list: List<*>): Any? = list.lastOrNull()
    fun q0(collection: Collection<Any?>): MutableList<Any?> = collection.toMutableList()
    fun i0(list: List<*>, indices: IntRange): List<*> = list.slice(indices)
}
