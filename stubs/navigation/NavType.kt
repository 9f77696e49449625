// Stand-in for the invented name navigation.NavType: androidx.navigation.NavType of any value type.
package navigation

typealias NavType = androidx.navigation.NavType<*>
