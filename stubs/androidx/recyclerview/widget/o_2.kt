// Stand-in for R8-minified androidx.recyclerview.widget.o_2 (R8-repackaged): foundation-layout's
// RowColumnMeasureHelperResult; a = cross-axis size, b/c = start/end index, d = main-axis positions.
package androidx.recyclerview.widget

class o_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: IntArray)
