@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified y.L_2: foundation-layout's internal PaddingValuesModifier; v = its PaddingValues, whose
// c(direction) and d() are calculateLeftPadding and calculateTopPadding (Dp values).
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesModifier
import androidx.compose.ui.unit.LayoutDirection

internal typealias L_2 = PaddingValuesModifier

internal val PaddingValuesModifier.v: PaddingValues get() = paddingValues

fun PaddingValues.c(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
fun PaddingValues.d(): Float = calculateTopPadding().value
