// Stand-in for R8-minified s0.k0_2: androidx.compose.ui.node.TraversableNode (type only).
package s0

interface k0_2
