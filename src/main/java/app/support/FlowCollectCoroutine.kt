package app.support

import app.coroutines.WorkScope

// Wraps the flow as a scope block that runs it with the given collector.
fun collectFlow(
    flow: suspend (WorkScope, ValueCollector) -> Unit,
    collector: ValueCollector,
): suspend WorkScope.() -> Unit = { flow(this, collector) }
