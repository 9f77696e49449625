// Stand-in for R8-minified W6.l_2 (as used by BranchLambda): DragAndDropNode's private contains(positionInRoot) (l),
// on a packed Offset.
package W6

object l_2 {
    @JvmStatic
    fun l(node: Any?, position: Long): Boolean =
        (node as Z.d_2).contains(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xffffffffL).toInt()))
}
