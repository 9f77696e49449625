// Stands for OMID's OmidJSONUtil.getViewState(x, y, width, height) and R8's switch map over its DeviceCategory
// enum (only CTV, ordinal 0, has a case: 1).
package app.measure

import org.json.JSONObject

object StateJson {
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}

object OutputSwitch {
    val mapping = intArrayOf(1, 0, 0)
}
