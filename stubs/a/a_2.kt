// Stand-in for minified a.a_2: q = AndroidX PathParser.createPathFromPathData.
package a

import android.graphics.Path
import androidx.core.graphics.PathParser

object a_2 {
    fun q(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
