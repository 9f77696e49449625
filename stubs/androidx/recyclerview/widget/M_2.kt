// Stand-in for minified androidx.recyclerview.widget.M_2, RecyclerView.LayoutManager (RecyclerView is not a
// dependency here): v() = getChildCount, F(view) = getPosition, the adapter position RecyclerView keeps in the
// item view's layout params.
package androidx.recyclerview.widget

import android.view.View
import android.view.ViewGroup

abstract class M_2 {
    abstract fun v(): Int

    class LayoutParams(@JvmField val position: Int) : ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    companion object {
        /**
         * This returns the position fixed when the params were built, whereas RecyclerView's
         * getPosition reads the holder's current layout position.
         */
        @JvmStatic
        fun F(view: View): Int = (view.layoutParams as LayoutParams).position
    }
}
