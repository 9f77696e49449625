// Stands for the OMID (ad-viewability SDK) processors: IOmidProcessor (getState, iterateChildren), its
// IChildViewProcessor, and the ViewProcessor that describes one view and walks its children.
package app.viewstate

import android.view.View
import android.view.ViewGroup
import app.measure.StateJson
import org.json.JSONObject

interface ChildVisitor {
    fun visitView(view: View, processor: ViewStateProcessor, parentState: JSONObject?, reportAll: Boolean)
}

interface ViewStateProcessor {
    fun describeOutputDevice(view: View?): JSONObject
    fun visitChildren(view: View?, state: JSONObject?, visitor: ChildVisitor, isMainFrame: Boolean, reportAll: Boolean)
}

class ViewProcessor : ViewStateProcessor {
    /** The view's on-screen geometry. */
    override fun describeOutputDevice(view: View?): JSONObject {
        val location = IntArray(2)
        view!!.getLocationOnScreen(location)
        return StateJson.create(location[0], location[1], view.width, view.height)
    }

    override fun visitChildren(view: View?, state: JSONObject?, visitor: ChildVisitor, isMainFrame: Boolean, reportAll: Boolean) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) visitor.visitView(view.getChildAt(i), this, state, reportAll)
        }
    }
}
