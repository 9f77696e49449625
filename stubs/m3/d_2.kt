// Stand-in for minified m3.d_2 (kind 2): CloseableDialog's title slot; its text is not among the app's sources,
// so the title is empty.
package m3

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class d_2(style: a3.c_2, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
