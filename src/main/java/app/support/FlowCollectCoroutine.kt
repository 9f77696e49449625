package app.support

import kotlinx.coroutines.CoroutineScope as WorkScope
import kotlinx.coroutines.flow.FlowCollector

// Wraps the flow as a scope block that runs it with the given collector.
fun collectFlow(
    flow: suspend (WorkScope, FlowCollector<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
): suspend WorkScope.() -> Unit = { flow(this, collector) }
