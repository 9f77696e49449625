// Stand-in for minified d0.G_2: Compose's Shape.
@file:JvmName("G_2Upper")
package d0

typealias G_2 = androidx.compose.ui.graphics.Shape
