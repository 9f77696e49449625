// Stand-in for R8-minified d0.K_2: androidx.compose.ui.graphics.TransformOrigin (built from its packed value);
// a = the packed value, K_2.b = TransformOrigin.Center packed.
package d0

import androidx.compose.ui.graphics.TransformOrigin

typealias K_2 = TransformOrigin

val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)

val TransformOrigin.Companion.b: Long get() = Center.a
