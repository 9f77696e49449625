@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified y.I_2: foundation-layout's internal PaddingNode (Modifier.padding); v = start, A = top
// (Dp values), D = rtlAware.
package y

import androidx.compose.foundation.layout.PaddingNode

internal typealias I_2 = PaddingNode

internal val PaddingNode.v: Float get() = start.value
internal val PaddingNode.A: Float get() = top.value
internal val PaddingNode.D: Boolean get() = rtlAware
