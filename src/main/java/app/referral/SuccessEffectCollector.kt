/*
 * Shows the current ui-state message in a snackbar when one is set, reading it once per call
 * rather than watching for changes.
 */
package app.referral

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.logging.AppLogger
import app.offers.OfferViewModel
import kotlinx.coroutines.CoroutineScope

internal data class SuccessEffectCollector(private val snackbarHostState: SnackbarHostState, private val uiStateHolder: State<OfferViewModel.State>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val status = uiStateHolder.value.error
        if (status != null) {
            AppLogger.log("LaunchEffect Success!!")
            val message = status.message.message
            // Suspends until the snackbar is dismissed or the calling effect is cancelled.
            snackbarHostState.showSnackbar(message)
        }
    }
}
