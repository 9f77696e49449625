// Stand-in for minified y0.k_2: `a` is Modifier.semantics(mergeDescendants, properties).
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k_2 {
    /**
     * A null modifier becomes the empty Modifier.
     */
    fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        (modifier ?: Modifier).semantics(mergeDescendants, properties)
}
