// Stand-in for minified x.k_2: Compose's Interaction.
package x

typealias k_2 = androidx.compose.foundation.interaction.Interaction
