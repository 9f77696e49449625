/*
 * Sets up the app's navigation routes. Invoking AppNavGraph with a NavGraphBuilder passes each
 * route string to the composable helper, together with an optional argument list and a content
 * lambda. Plain routes get RouteScreen, ListScreen, SignInScreen or a NavSingletons value, each
 * picked by a kind number. The three parameterised routes first give their argument a type through
 * an ArgumentBuilder holder. The constructor values are only stored and handed on, so every screen
 * that takes the navController, items list or context gets the same object.
 */
package app.nav

import app.wallet.ui.WalletNavLambda
import runtime.ValueHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import navigation.NamedNavArgument
import navigation.NavArgument
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavType
import arguments.ArgumentBuilder
import composition.ComposableLambda
import destinations.composable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The four ListScreen routes all receive this one items list object, so a change made to it
 * through one screen is visible to the others.
 */
class AppNavGraph(
    val navController: NavHostController,
    val items: MutableList<MainItem>,
    val activityScope: LifecycleCoroutineScope,
    val context: Context,
    val redirected: Boolean,
    val referEmail: String,
    val redirectUrl: String,
) : Lambda<Unit>(1), Function1<NavGraphBuilder, Unit> {
    override fun invoke(nav: NavGraphBuilder): Unit {
        // Game start + webview
        composable(
            nav,
            "home_game",
            null,
            ComposableLambda(-2060713385, true, RouteScreen(kind = 0, navController = navController)),
            126,
        )

        // An argument type that is not set falls back to the string type
        val stringType = NavType.StringType
        // The holder's value is set to the string type and read back straight away when the
        // argument is built. encodedUrl is therefore declared as a string, which matches the
        // getString read in RouteScreen kind 1.
        val encodedUrlHolder = ArgumentBuilder(1).holder as ValueHolder
        encodedUrlHolder.value = stringType
        composable(
            nav,
            "game_screen_webview/{encodedUrl}",
            listOf(
                NamedNavArgument(
                    "encodedUrl",
                    NavArgument(encodedUrlHolder.value as NavType<*>? ?: stringType),
                ),
            ),
            ComposableLambda(-213236914, true, RouteScreen(kind = 1, navController = navController)),
            124,
        )

        // RouteScreen kind 2 renders PaymentScreen.
        composable(
            nav,
            "payment_screen",
            null,
            ComposableLambda(-771220977, true, RouteScreen(kind = 2, navController = navController)),
            126,
        )

        // LoginIssue, alertDialog and alertDialog1 reuse ready-made content values from
        // NavSingletons instead of building a new lambda here.
        composable(
            nav,
            "LoginIssue",
            null,
            NavSingletons.loginIssueContent,
            126,
        )

        // ListScreen kind 2 renders UserScreen; the ListScreen routes differ only in the kind they
        // pass.
        composable(
            nav,
            "UserScreen",
            null,
            ComposableLambda(-1887189103, true, ListScreen(kind = 2, navController = navController, items = items)),
            126,
        )

        composable(
            nav,
            "QuizScreen",
            null,
            ComposableLambda(1849794130, true, RouteScreen(kind = 3, navController = navController)),
            126,
        )

        // Submit Quiz
        val intType = NavType.IntType
        // score is declared with the int type because RouteScreen's last branch reads it with
        // getInt, so the declared type and that read must be changed together.
        val scoreHolder = ArgumentBuilder(1).holder as ValueHolder
        scoreHolder.value = intType
        composable(
            nav,
            "submitQuiz/{score}",
            listOf(
                NamedNavArgument(
                    "score",
                    NavArgument(scoreHolder.value as NavType<*>? ?: stringType),
                ),
            ),
            ComposableLambda(1291810067, true, RouteScreen(kind = 4, navController = navController)),
            124,
        )

        composable(
            nav,
            "alertDialog",
            null,
            NavSingletons.accountBlockedContent,
            126,
        )

        composable(
            nav,
            "alertDialog1",
            null,
            NavSingletons.serverMaintenanceContent,
            126,
        )

        // Kind 3 falls into ListScreen's else branch, which renders WalletMainScreen.
        composable(
            nav,
            "WalletScreen",
            null,
            ComposableLambda(-382142122, true, ListScreen(kind = 3, navController = navController, items = items)),
            126,
        )

        // Sign-in is the only route that receives activityScope, redirected, referEmail and redirectUrl.
        composable(
            nav,
            "sign_in",
            null,
            ComposableLambda(
                1233244964,
                true,
                SignInScreen(
                    navController = navController,
                    activityScope = activityScope,
                    context = context,
                    redirected = redirected,
                    referEmail = referEmail,
                    redirectUrl = redirectUrl,
                ),
            ),
            126,
        )

        // home_screen shows HomeMainScreen through ListScreen kind 0, whereas home_game above
        // shows HomeScreen through RouteScreen kind 0.
        composable(
            nav,
            "home_screen",
            null,
            ComposableLambda(675260901, true, ListScreen(kind = 0, navController = navController, items = items)),
            126,
        )

        // Offer detail
        val offerIdHolder = ArgumentBuilder(1).holder as ValueHolder
        // offerId reuses the same int type object declared for score.
        offerIdHolder.value = intType
        composable(
            nav,
            "offer_detail_screen/{offerId}",
            listOf(
                NamedNavArgument(
                    "offerId",
                    NavArgument(offerIdHolder.value as NavType<*>? ?: stringType),
                ),
            ),
            ComposableLambda(
                117276838,
                true,
                WalletNavLambda(kind = 2, navController = navController, context = context),
            ),
            124,
        )

        composable(
            nav,
            "ReferScreen",
            null,
            ComposableLambda(-440707225, true, ListScreen(kind = 1, navController = navController, items = items)),
            126,
        )
        return Unit
    }
}
