// Stand-in for R8-minified P0.j_2: ui's internal AndroidViewHolder; view = the held view, G = isDrawing,
// draw(canvas) = View.draw.
package P0

open class j_2(@JvmField val view: android.view.View) {
    @JvmField var G: Boolean = false

    open fun draw(canvas: android.graphics.Canvas) = view.draw(canvas)
}
