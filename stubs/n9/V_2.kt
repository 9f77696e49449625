// Stand-in for minified n9.V_2, kotlinx.coroutines' private ReadonlyStateFlow: `a` is the wrapped StateFlow.
package n9

import kotlinx.coroutines.flow.StateFlow

class V_2(@JvmField val a: StateFlow<Any?>)
