// Stands for gRPC internals: ManagedClientTransport.Listener (TransportListener), the package-private
// ManagedChannelImpl state its delayed-transport listener works on (ChannelImpl, with InUseStateAggregator as
// UsageTracker), LongCounterFactory (Counters) and TimeProvider (TimeSource).
package app.channel

import app.rpc.RpcStatus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface TransportListener {
    fun onChannelState(status: RpcStatus)
    fun shutdown()
    fun setChannelDirty(inUse: Boolean)
    fun onCancel()
}

class UsageTracker {
    val inUse = HashSet<Any>()

    /**
     * Only records the key; gRPC's aggregator also calls handleInUse/handleNotInUse on each
     * empty/non-empty change.
     */
    fun update(key: Any, inUse: Boolean) {
        if (inUse) this.inUse.add(key) else this.inUse.remove(key)
    }
}

class ChannelImpl {
    val usageTracker = UsageTracker()
    val inUseKey = Any()
    val shutdownRequested = AtomicBoolean()
    var terminating = false
    var active = true
    var terminated = false

    /** Whether name resolution and load balancing stay on (false: shut down). */
    fun setIdleMode(active: Boolean) {
        this.active = active
    }

    companion object {
        /** The channel terminates once shut down, terminating, and nothing is in use. */
        fun maybeTerminate(s: ChannelImpl) {
            // Only sets the flag; gRPC also releases executors and wakes awaitTermination.
            if (s.shutdownRequested.get() && s.terminating && s.usageTracker.inUse.isEmpty()) s.terminated = true
        }
    }
}

object Counters {
    fun create(): AtomicLong = AtomicLong()
}

fun interface TimeSource {
    fun currentTimeNanos(): Long

    companion object {
        val SYSTEM = TimeSource { TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()) }
    }
}
