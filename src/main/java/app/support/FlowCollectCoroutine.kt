package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Wraps the flow as a scope block that runs it with the given collector.
fun collectFlow(
    flow: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
): suspend CoroutineScope.() -> Unit = { flow(this, collector) }
