// Stand-in for R8's L2.f_2 (merged class, id 15): androidx.compose.runtime.saveable.Saver(save, restore).
package L2

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class f_2(
    private val id: Int,
    private val saveFn: SaverScope.(NavHostController) -> Bundle?,
    private val restoreFn: (Bundle) -> NavHostController?,
    private val flag: Boolean
) : Saver<NavHostController, Bundle> {
    override fun SaverScope.save(value: NavHostController): Bundle? = saveFn.invoke(this, value)
    override fun restore(value: Bundle): NavHostController? = restoreFn.invoke(value)
}
