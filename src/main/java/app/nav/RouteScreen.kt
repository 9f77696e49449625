/*
 * Renders the content for one of five routes, chosen by kind; AppNavGraph uses the values 0 to 4.
 * Only kinds 1 and 4 read the back stack entry, taking encodedUrl and score from its arguments,
 * while the rest get only the navController.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry as BackStackEntry
import host.GameWebViewScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import payment.PaymentScreen
import screens.QuizScreen
import androidx.compose.animation.AnimatedContentScope as ContentScope
import wallet.HomeScreen

class RouteScreen(
    val navController: NavHostController,
    val kind: Int,
) : Lambda<Unit>(4), Function4<ContentScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        entry: BackStackEntry,
        composer: Composer,
        changed: Int,
    ): Unit {
        when (kind) {
            0 -> HomeScreen(navController, composer, 8)
            1 -> {
                // A missing argument bundle or key gives null here, which becomes an empty string
                // for GameWebViewScreen.
                val encodedUrl: String? = entry.arguments?.getString("encodedUrl")
                GameWebViewScreen(
                    encodedUrl ?: "",
                    navController,
                    null,
                    composer,
                    64,
                    4,
                )
            }
            2 -> PaymentScreen(navController, null, composer, 8, 2)
            3 -> QuizScreen(navController, null, composer, 8, 2)
            else -> {
                // Both a null bundle and an absent key give 0, so the call below always receives
                // an integer even when no score came with the route.
                val score: Int = entry.arguments?.getInt("score") ?: 0
                android.support.v4.media.session.a_2.f(score, navController, composer, 64)
            }
        }
        return Unit
    }
}
