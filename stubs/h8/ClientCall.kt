// Stands for io.grpc.internal's ClientCallImpl (R8-minified t_2: f = callExecutor, d = method, l = callOptions,
// m = stream, i = context, e = tag), ClientStreamListener.RpcProgress (v_2) and the stream-event runnables of
// ClientStreamListenerImpl that hand each event to the call's listener: q_2 closed, r_2 headers or messages,
// s_2 ready.
package h8

import app.task.ObjectWrapper
import java.util.concurrent.Executor

class t_2(@JvmField val f: Executor, @JvmField val d: Method, @JvmField val l: Options) {
    @JvmField val i = Any()
    @JvmField val m = Stream()
    @JvmField val e = p8.c_2()

    class Method(@JvmField val g: g8.a0_2)
    class Options(@JvmField val a: g8.n_2?)
    class Stream {
        /** appendTimeoutInsight */
        fun k(insight: C9.p_2) { insight.append("remote_addr=localhost") }
    }
}

enum class v_2 { PROCESSED, REFUSED, DROPPED, MISCARRIED }

private fun ObjectWrapper.listener() = tertiary as g8.t_2

class q_2(private val owner: ObjectWrapper, private val status: g8.l0_2, private val trailers: g8.Y_2) : Runnable {
    override fun run() = owner.listener().onClose(status, trailers)
}

class r_2 private constructor(private val owner: ObjectWrapper, private val event: Any) : Runnable {
    constructor(owner: ObjectWrapper, headers: g8.Y_2) : this(owner, headers as Any)
    constructor(owner: ObjectWrapper, producer: R1_2) : this(owner, producer as Any)

    override fun run() {
        val event = event
        // If the listener throws, the exception leaves run here, while gRPC's runnable closes the
        // remaining messages and cancels the call.
        if (event is R1_2) generateSequence { event.next() }.forEach { owner.listener().onMessage(it) }
        else owner.listener().onHeaders(event as g8.Y_2)
    }
}

class s_2(private val owner: ObjectWrapper) : Runnable {
    override fun run() = owner.listener().onReady()
}
