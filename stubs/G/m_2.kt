// Stand-in for minified G.m_2, Material's ButtonDefaults: `a(...)` is buttonColors() with all defaults in compiled
// form.
package G

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composer

object m_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): v_2 =
        T.f_2.call(composer) { v_2(ButtonDefaults.buttonColors()) }
}
