// Stand-in for minified A.p_2, R8-merged app lambdas: kind 3 is an animated item's content { content(key) };
// kinds 8 and 9 are CloseableDialog's dismiss button and text. The dialog texts are not among the app's sources:
// the button says "Close" and runs onCloseDialog, the text shows the app's label.
package A

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

class p_2(private val kind: Int, private val b: Any?, private val c: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        3 -> T.f_2.cast<(Any?, Composer, Int) -> Unit>(b)(c, composer, 0)
        8 -> T.f_2.run(composer) {
            TextButton({ T.f_2.cast<() -> Unit>(c)() }) { Text("Close", style = TextStyle(fontFamily = (b as a3.c_2).b)) }
        }
        else -> T.f_2.run(composer) {
            Text((b as Context).applicationInfo.loadLabel(b.packageManager).toString(), style = TextStyle(fontFamily = (c as a3.c_2).b))
        }
    }
}
