// Stand-in for minified D1.f_2, RecyclerView's OrientationHelper: b = getDecoratedEnd, e = getDecoratedStart,
// l = getTotalSpace, k = getStartAfterPadding.
package D1

import android.view.View

abstract class f_2 {
    abstract fun b(view: View): Int
    abstract fun e(view: View): Int
    abstract fun l(): Int
    abstract fun k(): Int
}
