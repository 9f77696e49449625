// Stand-in for R8-minified s0.j0_2: androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package s0

typealias j0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
