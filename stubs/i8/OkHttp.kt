// Stands for grpc-okhttp classes (R8-minified): the stream's TransportState (j_2: o = runOnTransportThread; here the
// calling thread is the transport thread) and OkHttpReadableBuffer (q_2).
package i8

open class j_2 : h8.a_2 {
    open fun o(task: Runnable) = task.run()
}

class q_2(@JvmField val bytes: ByteArray) : h8.d_2 {
    var closed = false
        private set

    fun close() { closed = true }
}
