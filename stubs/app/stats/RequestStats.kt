// Stands for gRPC's internal CallTracer: calls started / succeeded / failed and its time source.
package app.stats

import app.channel.TimeSource
import java.util.concurrent.atomic.AtomicLong

class RequestStats {
    lateinit var firstCounter: AtomicLong
    lateinit var secondCounter: AtomicLong
    lateinit var thirdCounter: AtomicLong
    lateinit var responseConsumer: TimeSource
}
