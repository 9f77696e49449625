package app.support

import kotlinx.coroutines.CoroutineScope as WorkScope

// Wraps the flow as a scope block that runs it with the given collector.
fun collectFlow(
    flow: suspend (WorkScope, ValueCollector) -> Unit,
    collector: ValueCollector,
): suspend WorkScope.() -> Unit = { flow(this, collector) }
