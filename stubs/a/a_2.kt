// Stands for an R8-merged utility class (a.a_2; each member its own job): q = AndroidX
// PathParser.createPathFromPathData, y = AppCompatResources.getDrawable, K = RxJava's Exceptions.throwIfFatal.
package a

import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.PathParser

object a_2 {
    fun q(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    @JvmStatic fun y(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /**
     * ThreadDeath passes through here, whereas RxJava's throwIfFatal also rethrows it.
     */
    @JvmStatic fun K(t: Throwable) {
        when (t) {
            is VirtualMachineError, is LinkageError -> throw t
            else -> {}
        }
    }
}
