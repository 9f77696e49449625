// Stand-in for minified c0.d_2: Compose's geometry Rect.
package c0

typealias d_2 = androidx.compose.ui.geometry.Rect
