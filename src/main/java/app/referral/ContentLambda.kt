/*
 * Composable wrapper that passes its snackbar host state to ComposeHelpers.bannerImage; the
 * variant switch makes that same call for 0 and for every other value.
 */
package app.referral

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.executor.ComposeHelpers

internal data class ContentLambda(private val hostState: SnackbarHostState, private val variant: Int) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ComposeHelpers.bannerImage(hostState)
            else -> ComposeHelpers.bannerImage(hostState)
        }
    }
}
