// Stand-in for minified y.D_2, foundation-layout's internal InsetsValues: four pixel insets.
package y

data class D_2(val left: Int, val top: Int, val right: Int, val bottom: Int)
