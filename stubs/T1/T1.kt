// Stand-ins for R8's T1 names from navigation: K_2 = Navigator, B_2 = NavHostController.
package T1

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

typealias K_2 = Navigator<out NavDestination>

typealias B_2 = NavHostController
