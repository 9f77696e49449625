// Stand-in for minified x.h_2: HoverInteraction.Enter.
package x

typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
