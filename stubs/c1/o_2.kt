// Stands for androidx.core's ResourcesCompat (R8-minified c1.o_2): field a = sTempTypedValue, a(...) = loadFont,
// handed on to ResourcesCompat.getFont(context, id, value, style, callback).
package c1

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object o_2 {
    @JvmField val a = ThreadLocal<TypedValue>()

    /**
     * Ignores isRequestFromLayoutInflator and isCachedOnly, which ResourcesCompat.loadFont takes
     * into account.
     */
    @JvmStatic fun a(
        context: Context, id: Int, value: TypedValue, style: Int, callback: l.y_2?,
        isRequestFromLayoutInflator: Boolean, isCachedOnly: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, id, value, style, callback)
}
