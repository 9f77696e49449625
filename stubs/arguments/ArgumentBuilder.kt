// Stand-in for R8's merged navigation NavArgumentBuilder (id 1): holder is its type slot.
package arguments

import runtime.ValueHolder

class ArgumentBuilder(private val id: Int) {
    val holder: Any = ValueHolder()
}
