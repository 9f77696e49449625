// Stand-in for minified b1.k_2: AndroidX ContextCompat.getColor.
package b1

import android.content.Context
import androidx.core.content.ContextCompat

object k_2 {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
