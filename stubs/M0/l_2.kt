// Stand-in for minified M0.l_2: Compose's LayoutDirection.
package M0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
