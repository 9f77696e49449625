// Stand-in for minified G.n_2: `b` is the Button's semantics block { role = Role.Button }.
package G

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object n_2 {
    @JvmField val b: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }
}
