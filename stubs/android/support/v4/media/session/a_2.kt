// Stand-in for R8-minified android.support.v4.media.session.a_2 (as used by BranchLambda): ui-text's
// findParagraphsByRange (n0), calling the block for each paragraph of the list.
package android.support.v4.media.session

object a_2 {
    @JvmStatic
    fun n0(paragraphs: List<*>, range: Long, block: (Any?) -> Any?) {
        for (paragraph in paragraphs) block(paragraph)
    }
}
