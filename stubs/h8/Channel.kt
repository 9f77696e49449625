// Stands for io.grpc.internal's ManagedChannelImpl (R8-minified M0_2: X = scheduled name-resolver refresh, Y =
// backoff policy, s = its provider, M = channel logger, f = transport factory, m = synchronization context), its
// LbHelperImpl (G0_2), DelayedNameResolverRefresh (E0_2) and ExponentialBackoffPolicy (b1_2: v = new policy,
// a = next delay in ns, without jitter).
package h8

import android.util.Log
import java.text.MessageFormat
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.google.android.gms.common.internal.t_2 as Handle

class M0_2(@JvmField val f: TransportFactory, @JvmField val m: SyncContext) {
    @JvmField var X: Handle? = null
    @JvmField var Y: b1_2? = null
    @JvmField val s = Any()
    @JvmField val M = Logger()
    var nameResolutions = 0
        private set

    fun refreshNameResolution() { nameResolutions++ }

    class TransportFactory(@JvmField val a: Delegate)
    class Delegate(private val executor: ScheduledExecutorService) {
        fun Y() = executor
    }
    class Logger {
        fun i(level: Int, message: String, args: Array<Any?>) { Log.d("ManagedChannel", MessageFormat.format(message, *args)) }
    }
    class SyncContext {
        /**
         * Runs the task at once on the calling thread while holding a lock, so a task posted from
         * inside another task runs nested; gRPC's SynchronizationContext queues it until the
         * current task ends.
         */
        @Synchronized fun execute(task: Runnable) = task.run()
        fun c(task: Runnable, delay: Long, unit: TimeUnit, executor: ScheduledExecutorService): Handle {
            val managed = g8.p0_2 { execute(task) }
            executor.schedule(managed, delay, unit)
            return Handle(managed)
        }
    }
}

class G0_2

class E0_2(private val channel: M0_2, private val tag: Int) : Runnable {
    override fun run() {
        channel.X = null
        channel.refreshNameResolution()
    }
}

class b1_2 {
    private var next = TimeUnit.SECONDS.toNanos(1)

    fun a(): Long = next.also { next = minOf((it * 1.6).toLong(), TimeUnit.MINUTES.toNanos(2)) }

    companion object {
        @JvmStatic fun v() = b1_2()
    }
}
