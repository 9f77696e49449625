// Stands for an R8-merged Runnable (J4.N0_2): reports deframer-closed to the stored listener.
package J4

import app.task.ObjectWrapper

class N0_2(private val tag: Int, private val owner: ObjectWrapper, private val hasPartialMessage: Boolean) : Runnable {
    override fun run() = (owner.secondary as h8.V0_2).j(hasPartialMessage)
}
