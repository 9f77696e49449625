// Stand-ins for R8's U1.q_2 / U1.r_2: the save and restore lambdas of navigation-compose's NavControllerSaver.
package U1

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import F2.o_2

/** Save: the controller's state bundle. */
object q_2 {
    @JvmField
    val a: SaverScope.(NavHostController) -> Bundle? = { it.saveState() }
}

/** Restore (merged class, id 0): a new controller that takes the saved state back. */
class r_2(private val context: Context, private val id: Int) : (Bundle) -> NavHostController? {
    override fun invoke(bundle: Bundle): NavHostController? =
        o_2(context, 2).invoke().apply { restoreState(bundle) }
}
