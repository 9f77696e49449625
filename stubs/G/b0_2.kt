// Stand-in for minified G.b0_2: Material's Shapes; `a` is the small shape.
package G

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Shapes

val Shapes.a: CornerBasedShape get() = small
