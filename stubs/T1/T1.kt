// Stand-in for R8's T1.K_2 from navigation: Navigator (T1.B_2, NavHostController, is in B_2.kt).
package T1

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

typealias K_2 = Navigator<out NavDestination>
