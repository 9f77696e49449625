// Stands for AppCompatResources.getColorStateList (R8-minified b1.k_2); hands on to the real one.
package b1

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

object k_2 {
    @JvmStatic fun getColorStateList(context: Context, resId: Int): ColorStateList? =
        AppCompatResources.getColorStateList(context, resId)
}
