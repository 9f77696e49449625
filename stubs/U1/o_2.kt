// Stand-in for R8-minified U1.o_2: androidx.navigation.compose.DialogNavigator.
package U1

typealias o_2 = androidx.navigation.compose.DialogNavigator
