// Stands for a ResourcesCompat.FontCallback subclass (R8-minified l.y_2).
package l

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

open class y_2 : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {}
    override fun onFontRetrievalFailed(reason: Int) {}
}
