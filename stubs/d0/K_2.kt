// Stand-in for R8-minified d0.K_2: androidx.compose.ui.graphics.TransformOrigin; K_2(packed) builds one from its
// packed pivot fractions, a = the packed value, K_2.b = TransformOrigin.Center packed.
package d0

import androidx.compose.ui.graphics.TransformOrigin

typealias K_2 = TransformOrigin

fun K_2(packed: Long): TransformOrigin =
    TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)

val TransformOrigin.Companion.b: Long get() = Center.a
