// Stand-ins for navigation's Kotlin-internal constructors NamedNavArgument(name, argument) and NavArgument(type):
// both are built through the public builders.
package navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument as RealNamedNavArgument
import androidx.navigation.NavArgument as RealNavArgument

@Suppress("FunctionName")
fun NavArgument(type: NavType<*>): RealNavArgument = RealNavArgument.Builder().setType(type).build()

/**
 * Keeps only the argument's type and drops its nullability and default value.
 */
@Suppress("FunctionName")
fun NamedNavArgument(name: String, argument: RealNavArgument): RealNamedNavArgument =
    navArgument(name) { type = argument.type }
