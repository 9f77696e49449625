// Stand-in for navigation-compose's NavGraphBuilder.composable$default in compiled form: the mask leaves deep links
// and transitions at their defaults; the content object goes in through an unchecked generic cast (a function-type
// cast would check the arity and throw).
package destinations

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable

@Suppress("UNUSED_PARAMETER")
fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
    builder.navComposable(route, arguments ?: emptyList(), content = uncheckedCast(content))
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
