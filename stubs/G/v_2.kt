// Stand-in for minified G.v_2, Material's private DefaultButtonColors: background, content, disabled
// background and disabled content colours (packed). The @Composable `v_2(colors)` reads them from a served
// ButtonColors.
package G

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable

class v_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

@Composable
fun v_2(colors: ButtonColors): v_2 = v_2(
    colors.backgroundColor(true).value.value.toLong(), colors.contentColor(true).value.value.toLong(),
    colors.backgroundColor(false).value.value.toLong(), colors.contentColor(false).value.value.toLong(),
)
