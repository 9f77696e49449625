// Stand-in for minified x.n_2: PressInteraction.Press.
package x

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Press
