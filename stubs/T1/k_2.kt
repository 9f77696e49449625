// Stand-in for R8-minified T1.k_2: androidx.navigation.NavBackStackEntry.
package T1

typealias k_2 = androidx.navigation.NavBackStackEntry
