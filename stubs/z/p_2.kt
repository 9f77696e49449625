@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified z.p_2: foundation's internal LazyListMeasuredItem; b(scope) = place(scope, false).
package z

import androidx.compose.foundation.lazy.LazyListMeasuredItem

internal typealias p_2 = LazyListMeasuredItem

internal fun LazyListMeasuredItem.b(scope: q0.P_2) = place(scope.scope, false)
