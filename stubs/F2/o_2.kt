// Stand-in for R8's F2.o_2 (merged lambda, id 2): rememberNavController's init, a controller with the Compose
// navigators as navigation-compose's createNavController adds them (its nested-graph navigator is Kotlin-internal and
// only adds transitions for nested graphs, which the app has none of; NavHostController brings the plain one).
package F2

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class o_2(private val context: Context, private val id: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
