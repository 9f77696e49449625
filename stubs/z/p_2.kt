// Stand-in for R8-minified z.p_2: foundation's internal LazyListMeasuredItem (its placeable at its offset);
// b(scope) = place(scope, isLookingAhead = false).
package z

import androidx.compose.ui.layout.Placeable

open class p_2(@JvmField val placeable: Placeable, @JvmField val x: Int, @JvmField val y: Int) {
    open fun b(scope: q0.P_2) = q0.P_2.d(scope, placeable, x, y)
}
