// Stands for an R8-merged utility class (a.a_2): y = AppCompatResources.getDrawable, K = RxJava's
// Exceptions.throwIfFatal.
package a

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object a_2 {
    @JvmStatic fun y(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic fun K(t: Throwable) {
        when (t) {
            is VirtualMachineError, is LinkageError -> throw t
            else -> {}
        }
    }
}
