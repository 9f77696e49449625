// Stands for io.grpc.internal's ApplicationThreadDeframer.InitializingMessageProducer (R8-minified F.J_2; the int is
// R8's tag): the first next() runs the deframer task, then messages come from the app listener's queue.
package F

import app.task.ObjectWrapper
import java.io.InputStream

open class J_2(private val tag: Int, private val owner: ObjectWrapper, private val init: Runnable) : h8.R1_2 {
    private var initialized = false

    @Suppress("UNCHECKED_CAST")
    override fun next(): InputStream? {
        if (!initialized) { init.run(); initialized = true }
        return ((owner.primary as ObjectWrapper).primary as java.util.ArrayDeque<InputStream>).poll()
    }
}
