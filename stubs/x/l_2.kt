// Stand-in for minified x.l_2: Compose's MutableInteractionSource.
package x

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
