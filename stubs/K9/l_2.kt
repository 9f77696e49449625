// Stand-in for minified K9.l_2 (R8-merged): I = MaterialAttributes.resolve, K = resolveTypedValueOrThrow,
// B = lazy.
package K9

import android.content.Context
import android.util.TypedValue

object l_2 {
    fun I(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    fun K(attr: Int, context: Context, componentName: String?): TypedValue = I(context, attr)
        ?: throw IllegalArgumentException(
            "$componentName requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in " +
                "your app theme. You can either set the attribute in your theme or update your theme to inherit from " +
                "Theme.MaterialComponents (or a descendant).",
        )

    fun <T> B(initializer: () -> T): Lazy<T> = lazy(initializer)
}
