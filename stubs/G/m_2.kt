// Stand-in for minified G.m_2, Material's ButtonDefaults: `a` (value) is ContentPadding, `a(...)` is
// buttonColors() with all defaults in compiled form.
package G

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composer

object m_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    @Suppress("UNUSED_PARAMETER")
    fun a(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): v_2 =
        T.f_2.call(composer) { v_2(ButtonDefaults.buttonColors()) }
}
