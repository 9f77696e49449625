// Stands for kotlinx.coroutines' FlowCollector, as the scoped-flow block receives it.
package app.support

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>
