package app.wallet.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.RoutePlaceholder

// Placeholder until issue 9 fills this screen: shows its route name.
class WalletNavLambda(val kind: Int, val navController: NavHostController, val context: Context) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        RoutePlaceholder("offer_detail_screen", composer)
}
