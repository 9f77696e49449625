// Stands for OMID's TreeWalker: describes each visited view and nests its state under the parent's "childViews".
package app.viewstate.walk

import android.view.View
import app.viewstate.ChildVisitor
import app.viewstate.ViewStateProcessor
import org.json.JSONArray
import org.json.JSONObject

class TreeWalker : ChildVisitor {
    override fun visitView(view: View, processor: ViewStateProcessor, parentState: JSONObject?, reportAll: Boolean) {
        val state = processor.describeOutputDevice(view)
        if (parentState != null) {
            val children = parentState.optJSONArray("childViews") ?: JSONArray().also { parentState.put("childViews", it) }
            children.put(state)
        }
        processor.visitChildren(view, state, this, false, reportAll)
    }
}
