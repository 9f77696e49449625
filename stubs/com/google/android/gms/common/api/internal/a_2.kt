// Stand-in for minified com.google.android.gms.common.api.internal.a_2 (an R8 merge placed there): `i` is
// Brush.horizontalGradient(colors, startX, endX) in compiled form.
package com.google.android.gms.common.api.internal

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun i(colors: List<*>, startX: Float, endX: Float, defaults: Int): Brush = Brush.horizontalGradient(colors as List<Color>, startX, endX)
}
