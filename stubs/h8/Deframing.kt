// Stands for io.grpc.internal's deframing and stream-listener classes (R8-minified): Deframer (F_2),
// MessageDeframer.Listener (V0_2), ClientStreamListener (w_2), StreamListener.MessageProducer (R1_2), ReadableBuffer
// (d_2), the transport executor (a_2), the transport-side stream state (i0_2), MessageDeframer (X0_2: a = listener,
// b = maxInboundMessageSize, C = stopDelivery, w = setDecompressor; here each buffer is one message), and
// ApplicationThreadDeframer's producers and tasks (g_2, e_2, f_2). e_2 is R8-merged: 0 deframes a buffer, 1 reports
// a deframe failure, 20 handles a name-resolver error.
package h8

import app.task.ObjectWrapper
import java.io.Closeable
import java.io.InputStream

interface R1_2 { fun next(): InputStream? }
interface d_2
interface a_2

interface F_2 {
    fun h(maxSize: Int)
    fun w(decompressor: g8.g_2)
    fun g(numMessages: Int)
    fun A(data: d_2)
    fun v()
    fun close()
}

interface w_2 {
    fun a(producer: R1_2)
    fun e(headers: g8.Y_2)
    fun d(status: g8.l0_2, progress: v_2, trailers: g8.Y_2)
    fun n()
}

interface V0_2 {
    fun a(producer: R1_2)
    fun k(numBytes: Int)
    fun j(hasPartialMessage: Boolean)
    fun l(cause: Throwable)
}

open class i0_2 : i8.j_2(), V0_2 {
    override fun a(producer: R1_2) {}
    override fun k(numBytes: Int) {}
    override fun j(hasPartialMessage: Boolean) {}
    override fun l(cause: Throwable) {}
}

class X0_2 {
    @JvmField var a: V0_2? = null
    /**
     * This stub never checks b, while gRPC's deframer fails any message larger than
     * maxInboundMessageSize with RESOURCE_EXHAUSTED.
     */
    @JvmField var b = Int.MAX_VALUE
    @JvmField var C = false
    var decompressor: g8.g_2? = null
    var closed = false
        private set
    private val frames = ArrayDeque<ByteArray>()
    private var requested = 0
    private var closeWhenComplete = false

    /**
     * The decompressor is only stored here, while gRPC's deframer uses it to inflate compressed
     * frames; this stub passes every frame on unchanged.
     */
    fun w(d: g8.g_2) { decompressor = d }
    fun request(n: Int) { requested += n; deliver() }
    /**
     * A buffer that arrives after close is queued and delivered here, while gRPC's deframer closes
     * and drops it.
     */
    fun deframe(data: i8.q_2) { frames += data.bytes; data.close(); deliver() }
    fun closeWhenComplete() { closeWhenComplete = true; deliver() }
    fun close() {
        if (closed) return
        closed = true
        a?.j(frames.isNotEmpty())
    }

    private fun deliver() {
        while (!C && requested > 0 && frames.isNotEmpty()) {
            val message = frames.removeFirst()
            requested--
            a?.k(message.size)
            var taken = false
            a?.a(object : R1_2 {
                override fun next() = if (taken) null else message.inputStream().also { taken = true }
            })
        }
        if (closeWhenComplete && frames.isEmpty()) close()
    }
}

/** CloseableInitializingMessageProducer */
class g_2(owner: ObjectWrapper, init: Runnable, private val closeable: Closeable) : F.J_2(0, owner, init), Closeable {
    override fun close() = closeable.close()
}

class e_2(private val tag: Int, private val owner: ObjectWrapper, private val arg: Any) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val deframer = owner.secondary as X0_2
                try {
                    deframer.deframe(arg as i8.q_2)
                } catch (t: Throwable) {
                    (owner.primary as ObjectWrapper).l(t)
                    deframer.close()
                }
            }
            1 -> (owner.secondary as V0_2).l(arg as Throwable)
            else -> owner.scheduleDnsBackoff()
        }
    }
}

/** 0: closeWhenComplete, 1: close */
class f_2(private val owner: ObjectWrapper, private val tag: Int) : Runnable {
    override fun run() {
        val deframer = owner.secondary as X0_2
        if (tag == 0) deframer.closeWhenComplete() else deframer.close()
    }
}
