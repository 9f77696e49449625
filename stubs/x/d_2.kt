// Stand-in for minified x.d_2: FocusInteraction.Focus.
package x

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
