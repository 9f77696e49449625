// Stands for io.grpc public classes (R8-minified): Status (l0_2: a = code, h = DEADLINE_EXCEEDED, b =
// augmentDescription, f = isOk), Status.Code (j0_2), Metadata (Y_2), MethodDescriptor.MethodType (a0_2), Deadline
// (n_2: b = isExpired), SynchronizationContext.ManagedRunnable (p0_2: b = cancelled, c = started), the call
// listener / name resolver (t_2) and Decompressor (g_2).
package g8

import java.io.InputStream

/**
 * Only four codes, where io.grpc's Status.Code has seventeen, so ordinals also differ.
 */
enum class j0_2 { OK, CANCELLED, DEADLINE_EXCEEDED, UNAVAILABLE }

class l0_2(@JvmField val a: j0_2, val description: String? = null) {
    fun b(more: String) = l0_2(a, if (description == null) more else "$description\n$more")
    fun f() = a == j0_2.OK

    companion object {
        @JvmField val h = l0_2(j0_2.DEADLINE_EXCEEDED)
    }
}

class Y_2

enum class a0_2 { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING }

class n_2(private val deadlineNanos: Long) {
    fun b() = System.nanoTime() - deadlineNanos >= 0
}

class p0_2(private val task: Runnable) : Runnable {
    @JvmField var b = false
    @JvmField var c = false

    override fun run() {
        if (b) return
        c = true
        task.run()
    }
}

open class t_2 {
    open fun onHeaders(headers: Y_2) {}
    open fun onMessage(message: InputStream) {}
    open fun onReady() {}
    open fun onClose(status: l0_2, trailers: Y_2) {}
}

class g_2
