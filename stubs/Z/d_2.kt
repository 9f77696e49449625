// Stand-in for R8-minified Z.d_2: ui's internal DragAndDropNode; E0(event) = acceptDragAndDropTransfer, owner = the
// Owner (t0.t_2) it is attached to, contains(x, y) = whether its bounds hold a point in root coordinates.
package Z

import androidx.compose.ui.draganddrop.DragAndDropEvent

open class d_2(
    @JvmField var owner: Any?,
    private val bounds: androidx.compose.ui.geometry.Rect,
    private val accept: (DragAndDropEvent) -> Boolean
) : s0.k0_2 {
    fun E0(event: DragAndDropEvent): Boolean = accept(event)

    /**
     * The bounds here are fixed, whereas the library's node requires being attached and reads its
     * current layout coordinates.
     */
    fun contains(x: Float, y: Float): Boolean = bounds.contains(androidx.compose.ui.geometry.Offset(x, y))
}
