// Stand-in for R8-minified n_2 (same package as BranchLambda): BackHandler's DisposableEffectResult, whose dispose
// removes the callback.
package app.compose.content

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class n_2(private val callback: Any?, id: Int) : DisposableEffectResult {
    override fun dispose() = (callback as OnBackPressedCallback).remove()
}
