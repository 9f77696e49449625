@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified y.H: foundation-layout's internal OffsetNode (Modifier.offset); v = x, A = y (Dp values),
// B = rtlAware.
package y

import androidx.compose.foundation.layout.OffsetNode

internal typealias H = OffsetNode

internal val OffsetNode.v: Float get() = x.value
internal val OffsetNode.A: Float get() = y.value
internal val OffsetNode.B: Boolean get() = rtlAware
