// Stand-in for R8-minified I9.h_2: foundation-layout's RowColumnMeasurementHelper; a = default cross-axis alignment
// (l0.c_2), b = the measurables, c = orientation (1 = horizontal, a Row), f = their placeables.
package I9

class h_2(
    @JvmField val a: Any?,
    @JvmField val b: List<*>,
    @JvmField val c: Int,
    @JvmField val f: Array<androidx.compose.ui.layout.Placeable?>
)
