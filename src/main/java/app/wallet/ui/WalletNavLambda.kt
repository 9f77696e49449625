/*
 * Renders the offer detail as a navigation route's content, inside the composer that navigation
 * hands in; kinds other than 2 draw nothing.
 */
package app.wallet.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.offerscreen.OfferScreen
import ui.renderIn

/** Route content in compiled form (an R8-merged lambda): kind 2, the only one called, is the offer detail. */
class WalletNavLambda(val kind: Int, val navController: NavHostController, val context: Context) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (kind == 2) renderIn(composer) {
            // A missing offerId key reads as 0, Bundle.getInt's default; only an entry with no
            // arguments bundle passes null.
            OfferScreen(navController, entry.arguments?.getInt("offerId"), context = context)
        }
    }
}
