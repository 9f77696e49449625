// Stand-in for minified v7.n_2 (kind 2), MainScreen's card click; its body is not among the app's sources, so
// a click does nothing.
package v7

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class n_2(kind: Int, context: Context, viewModel: Any?) : () -> Unit {
    override fun invoke() = Unit
}
