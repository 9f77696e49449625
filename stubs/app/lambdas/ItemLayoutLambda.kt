// Stands for an R8-merged lambda of the Compose runtime (the int is R8's tag): Pending's keyMap initializer, the
// items grouped by key in their order.
package app.lambdas

import app.support.ItemLayoutMap
import app.support.LayoutItem

class ItemLayoutLambda(private val map: ItemLayoutMap, private val tag: Int) : () -> Map<Any, List<LayoutItem>> {
    override fun invoke() = map.items.groupBy { it.key }
}
