// Stand-in for R8-minified W6.l_2, a merged static bucket. As used by BranchLambda: DragAndDropNode's private
// contains(positionInRoot) (l), on a packed Offset. As used by ObjectWrapper: Guava's Preconditions, x =
// checkNotNull(value, name), q = checkArgument with the arguments in the callers' order.
package W6

object l_2 {
    @JvmStatic
    fun l(node: Any?, position: Long): Boolean =
        (node as Z.d_2).contains(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xffffffffL).toInt()))

    @JvmStatic fun <T> x(value: T?, name: String): T = value ?: throw NullPointerException(name)

    @JvmStatic fun q(message: String, ok: Boolean) { if (!ok) throw IllegalArgumentException(message) }
}
