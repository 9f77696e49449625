// Stand-in for R8-minified q0.H: androidx.compose.ui.layout.Measurable; s() = parentData.
package q0

import androidx.compose.ui.layout.Measurable

fun Measurable.s(): Any? = parentData
