// Stand-in for R8-minified t0.t_2: ui's internal AndroidComposeView (the Owner); androidViewsHandler and
// dragAndDropManager (t0.j0_2).
package t0

open class t_2 {
    @JvmField var androidViewsHandler: Any? = null
    @JvmField var dragAndDropManager: Any? = j0_2()
}
