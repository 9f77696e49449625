// Stands for R8-minified b1.k_2 (AndroidX's ContextCompat / AppCompatResources colour lookups); hands on to the
// real ones: getColor, getColorStateList.
package b1

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

object k_2 {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun getColorStateList(context: Context, resId: Int): ColorStateList? =
        AppCompatResources.getColorStateList(context, resId)
}
