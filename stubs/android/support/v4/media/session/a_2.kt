// Stands for an R8 static bucket (merged helpers, each member its own job): j() is OMID's error logger;
// n0() is ui-text's findParagraphsByRange as BranchLambda uses it, calling the block for each paragraph of the list.
package android.support.v4.media.session

import android.util.Log

object a_2 {
    fun j(message: String, e: Exception) {
        Log.e("OMIDLIB", message, e)
    }

    @JvmStatic
    fun n0(paragraphs: List<*>, range: Long, block: (Any?) -> Any?) {
        for (paragraph in paragraphs) block(paragraph)
    }
}
