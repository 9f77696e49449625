// Stands for Compose's DrawContext as TaggedHolder's draw transform uses it: j() = canvas, l()/C() = packed size
// get/set. Canvas.rotate(sx, sy) is the minified call of Canvas.scale(sx, sy) (Canvas.rotate takes one angle).
package com.google.android.gms.common.internal

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias t_2 = DrawContext

fun DrawContext.j(): Canvas = canvas

fun DrawContext.l(): Long = packFloats(size.width, size.height)

fun DrawContext.C(size: Long) {
    this.size = Size(unpackFloat1(size), unpackFloat2(size))
}

fun Canvas.rotate(sx: Float, sy: Float) = scale(sx, sy)
