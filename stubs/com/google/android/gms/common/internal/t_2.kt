// Stands for an R8-merged class. TaggedHolder's draw transform uses it as Compose's DrawContext (it wraps the real
// one): j() = canvas, l()/C() = packed size get/set; Canvas.rotate(sx, sy) is the minified call of
// Canvas.scale(sx, sy) (Canvas.rotate takes one angle). Java callers use its field b: gRPC's
// SynchronizationContext.ScheduledHandle (b = the scheduled runnable) and the task classes' client (b is cleared).
package com.google.android.gms.common.internal

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

open class t_2(draw: DrawContext = CanvasDrawScope().drawContext) : DrawContext by draw {
    @JvmField var b: Any? = null

    constructor(b: Any?) : this() {
        this.b = b
    }
}

fun DrawContext.j(): Canvas = canvas

fun DrawContext.l(): Long = packFloats(size.width, size.height)

fun DrawContext.C(size: Long) {
    this.size = Size(unpackFloat1(size), unpackFloat2(size))
}

fun Canvas.rotate(sx: Float, sy: Float) = scale(sx, sy)
