// Stand-in for R8-minified G0.p_2: androidx.compose.ui.text.input.OffsetMapping; b = originalToTransformed.
package G0

import androidx.compose.ui.text.input.OffsetMapping

fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
