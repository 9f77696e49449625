@file:OptIn(InternalComposeApi::class)

package app.di

import F2.o_2
import U1.q_2
import U1.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.Y_2
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.solromex.giftgalaxy.MainActivity
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navigation.AppNavigation
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination

class AppContentLambda(
    @JvmField val isSignedIn: Boolean,
    @JvmField val redirected: Ref.BooleanRef,
    @JvmField val referEmail: Ref.ObjectRef<*>,
    @JvmField val redirectUrl: Ref.ObjectRef<*>,
    @JvmField val activity: MainActivity
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changed: Any?
    ): Any? {
        val composer = composerArg as Composer
        // When (changed & 0xb) == 2 and composer.skipping holds, this call only runs composer.skipToGroupEnd() and
        // draws nothing.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navigators = arrayOf<Navigator<out NavDestination>>()
            composer.startReplaceableGroup(-312215566)
            val context = composer.consume(LocalContext)
            // This copies an empty array, so no extra navigators are supplied to the controller.
            val navigatorsCopy = Arrays.copyOf(navigators, 0)
            val save = q_2.a
            val restore = r_2(context, 0)
            // Remembers the navigation controller across recreation.
            val navController = B4.g_2.U(
                navigatorsCopy,
                L2.f_2(15, save, restore, false),
                o_2(context, 2),
                composer,
                4
            ) as NavHostController
            composer.endReplaceableGroup()
            // The refs are read each time this runs, so the latest redirect values are passed on.
            // referEmail and redirectUrl must hold non-null Strings, or the casts throw.
            val redirectedValue = redirected.element
            val referEmailText = referEmail.element as String
            val redirectUrlText = redirectUrl.element as String
            // The scope comes from the activity, so it follows the activity's lifecycle and not
            // the composition's.
            val activityScope = Y_2.i(activity)
            AppNavigation.AppNavHost(navController, isSignedIn, redirectedValue, referEmailText, redirectUrlText, activity, activityScope, composer, 2359304)
        }
        return Unit
    }
}
