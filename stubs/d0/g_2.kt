// Stand-in for R8-minified d0.g_2: androidx.compose.ui.graphics.Path.
package d0

typealias g_2 = androidx.compose.ui.graphics.Path
