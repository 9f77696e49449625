/*
 * Builds the app's navigation. AppNavigation opens a restart group, composes AppNavigationContent
 * inside it and registers AppNavHost with the same arguments, so Compose can rerun this call alone
 * when state it read changes. The content keeps the four bottom-bar items, runs the status check,
 * and hosts the graph that AppNavGraph builds from the sign-in and redirect values.
 */
package host

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import android.os.Build
import androidx.lifecycle.LifecycleCoroutineScope
import app.di.ModuleHolder
import com.solromex.giftgalaxy.data.remote.responses.UserDet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.GetTokenRepo
import status.UserStatusViewModel
import usecase.CryptoManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.AppNavGraph
import app.nav.AppNavHost
import app.nav.MainItem

/**
 * The app's navigation host in compiled form. [isSignedIn] picks the start route; [redirected] tells that the OAuth
 * redirect came back with [referEmail] and [redirectUrl], which go to the sign-in route, with the activity's scope
 * [activityScope]. app.nav.AppNavHost is its restart lambda.
 */
fun AppNavigation(
    navController: NavHostController,
    isSignedIn: Boolean,
    redirected: Boolean,
    referEmail: String,
    redirectUrl: String,
    context: Context,
    activityScope: LifecycleCoroutineScope,
    composer: Composer,
    changed: Int,
) {
    // restartable is the composer to use until the group closes; every composable call between
    // start and end goes through it.
    val restartable = composer.startRestartGroup(-1246404112)
    val content: @Composable () -> Unit = {
        AppNavigationContent(navController, isSignedIn, redirected, referEmail, redirectUrl, context, activityScope)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(restartable, 1)
    // endRestartGroup returns null when nothing in the group read state; then no restart lambda is
    // registered.
    restartable.endRestartGroup()?.updateScope(
        uncheckedCast(AppNavHost(navController, isSignedIn, redirected, referEmail, redirectUrl, context, activityScope, changed))
    )
}

@Composable
private fun AppNavigationContent(
    navController: NavHostController,
    isSignedIn: Boolean,
    redirected: Boolean,
    referEmail: String,
    redirectUrl: String,
    context: Context,
    activityScope: LifecycleCoroutineScope,
) {
    // remember keeps one list instance across recompositions, so the bar's items are built only
    // once.
    val items = remember {
        mutableListOf(
            MainItem("Home", Icons.Filled.Home, "home_screen"),
            MainItem("Wallet", Icons.Filled.ShoppingCart, "WalletScreen"),
            MainItem("Profile", Icons.Filled.AccountCircle, "UserScreen"),
            MainItem("Refer", Icons.Filled.Share, "ReferScreen"),
        )
    }
    UserStatusCheckEffect(navController, context)
    // isSignedIn decides only the start route: home_screen for users who signed in before, sign_in
    // for the rest.
    NavHost(
        navController,
        startDestination = if (isSignedIn) "home_screen" else "sign_in",
        builder = uncheckedCast(AppNavGraph(navController, items, activityScope, context, redirected, referEmail, redirectUrl)),
    )
}

/**
 * On home, the signed-in user's status is read from the server with the stored session token: a blocked account
 * goes to alertDialog, server maintenance to alertDialog1.
 */
@Composable
private fun UserStatusCheckEffect(navController: NavHostController, context: Context) {
    val viewModel = hiltViewModel<UserStatusViewModel>()
    val entry by navController.currentBackStackEntryAsState()
    // onHome is true only while home_screen is the current route. The effect below restarts
    // whenever this flips, so the check runs on every arrival at home, and leaving home cancels a
    // check that is still running.
    val onHome = entry?.destination?.route == "home_screen"
    LaunchedEffect(onHome) {
        if (!onHome) return@LaunchedEffect
        val store = ModuleHolder.of(context).container.getTokenRepoProvider.get() as GetTokenRepo
        // Room calls block, so the read runs on Dispatchers.IO; with no stored token there is
        // nothing to check.
        val token = withContext(Dispatchers.IO) { store.dao.getToken() } ?: return@LaunchedEffect
        // The stored value is encrypted, so it is decrypted before use; UserDet carries only the
        // device model, and its other fields keep their defaults.
        viewModel.checkStatus(token.email, CryptoManager.decrypt(token.value), UserDet(device = Build.MODEL.orEmpty()))
    }
    val status = viewModel.state.collectAsState().value.status
    // Keyed on status, so a later check that returns the same status does not navigate a second
    // time; any other status, such as active, stays where it is.
    LaunchedEffect(status) {
        when (status) {
            "blocked" -> navController.navigate("alertDialog") { popUpTo(0) }
            "maintenance" -> navController.navigate("alertDialog1") { popUpTo(0) }
        }
    }
}

/** app/nav's lambdas implement kotlin.jvm.functions types, which Kotlin does not take for its function types. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
