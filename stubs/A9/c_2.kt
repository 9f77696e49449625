// Stands for io.grpc.internal's SquelchLateMessagesAvailableDeframerListener (R8-minified A9.c_2; the int is R8's
// tag for the merged class): hands deframer events on to the stream's listener, and after the deframer closed
// drops late messages.
package A9

import h8.R1_2

class c_2(private val delegate: h8.i0_2, private val tag: Int) : h8.V0_2 {
    private var closed = false

    override fun a(producer: R1_2) {
        // Unlike gRPC, which closes late messages quietly, a close that throws escapes here.
        if (!closed) delegate.a(producer) else generateSequence { producer.next() }.forEach { it.close() }
    }
    override fun k(numBytes: Int) = delegate.k(numBytes)
    override fun j(hasPartialMessage: Boolean) { closed = true; delegate.j(hasPartialMessage) }
    override fun l(cause: Throwable) { closed = true; delegate.l(cause) }
}
