// Stand-in for R8-minified M0.l_2: androidx.compose.ui.unit.LayoutDirection.
package M0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
