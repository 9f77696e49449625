/*
 * Maps a kind number to one of four screens, passing each one the shared navController and items
 * list. The scope, back stack entry and changed flags are never read, so these screens get no
 * route arguments.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry as BackStackEntry
import account.ReferScreen
import home.HomeMainScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import screens.UserScreen
import androidx.compose.animation.AnimatedContentScope as ContentScope
import wallet.WalletMainScreen

class ListScreen(
    val navController: NavHostController,
    val items: MutableList<MainItem>,
    val kind: Int,
) : Lambda<Unit>(4), Function4<ContentScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        entry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit {
        // Kinds 0, 1 and 2 pick HomeMainScreen, ReferScreen and UserScreen. Any other value
        // renders WalletMainScreen, including the 3 sent by the WalletScreen route.
        when (kind) {
            0 -> HomeMainScreen(navController, items, null, composer, 8, 4)
            1 -> ReferScreen(
                null,
                navController,
                items,
                composer,
                64,
                1,
            )
            2 -> UserScreen(
                null,
                navController,
                items,
                composer,
                64,
                1,
            )
            else -> WalletMainScreen(navController, items, null, composer, 8, 4)
        }
        return Unit
    }
}
