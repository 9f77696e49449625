// Stand-in for R8-minified q0.K_2: androidx.compose.ui.layout.MeasureScope.
package q0

typealias K_2 = androidx.compose.ui.layout.MeasureScope
