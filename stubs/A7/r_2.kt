// Stand-in for R8-minified A7.r_2 (id 2): the contentType lambda of LazyListScope.items(list), null for every item.
package A7

class r_2(id: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
