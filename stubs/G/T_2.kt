// Stand-in for R8-minified G.T_2: the per-paragraph lambda of MultiParagraph.getPathForRange, which adds the
// paragraph's path for [start, end) to the given path.
package G

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph

class T_2(private val start: Int, private val end: Int, id: Int, private val path: Path) : (Any?) -> Any? {
    override fun invoke(paragraph: Any?): Any? {
        path.addPath((paragraph as MultiParagraph).getPathForRange(start, end))
        return Unit
    }
}
