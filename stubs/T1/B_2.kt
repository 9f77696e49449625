// Stand-in for R8-minified T1.B_2: androidx.navigation.NavHostController.
package T1

typealias B_2 = androidx.navigation.NavHostController
