// Stand-in for minified v.q_2: Compose's BorderStroke.
package v

typealias q_2 = androidx.compose.foundation.BorderStroke
