// Stands for R8-merged Runnables of io.grpc.internal's ApplicationThreadDeframer (D1.i): tag 4 asks the deframer
// for more messages, tag 5 reports bytes read to the stored listener.
package D1

import app.task.ObjectWrapper

class i(private val n: Int, private val tag: Int, private val owner: ObjectWrapper) : Runnable {
    override fun run() {
        if (tag == 4) {
            val deframer = owner.secondary as h8.X0_2
            if (deframer.closed) return
            try {
                deframer.request(n)
            } catch (t: Throwable) {
                (owner.primary as ObjectWrapper).l(t)
                deframer.close()
            }
        } else {
            (owner.secondary as h8.V0_2).k(n)
        }
    }
}
