// Stand-in for minified K9.d_2: `h` is the Layout outline running the modifier materializer and opening the
// content group.
package K9

import androidx.compose.runtime.Composer

object d_2 {
    fun h(materializer: (Any?, Composer, Int) -> Unit, composer: Composer, c2: Composer) {
        materializer.invoke(L.B0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
    }
}
