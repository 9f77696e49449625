// Stand-in for R8-minified y.L_2: foundation-layout's file-private PaddingValuesModifier; v = its real PaddingValues,
// whose c(direction) and d() are calculateLeftPadding and calculateTopPadding (Dp values).
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

class L_2(@JvmField var v: PaddingValues)

fun PaddingValues.c(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
fun PaddingValues.d(): Float = calculateTopPadding().value
