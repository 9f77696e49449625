// Stand-in for R8-minified q0.P_2: androidx.compose.ui.layout.Placeable.PlacementScope. The real class has no
// companion to hold the statics, so this wraps the real scope: d = place, g = placeRelative.
package q0

import androidx.compose.ui.layout.Placeable

class P_2(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun d(scope: P_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.place(x, y) }

        @JvmStatic
        fun g(scope: P_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelative(x, y) }
    }
}
