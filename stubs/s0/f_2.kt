// Stand-in for R8-minified s0.f_2 (as used by BranchLambda): ui's requireOwner(node) (A).
package s0

object f_2 {
    /**
     * Returns a null owner as it is, while Compose's requireOwner throws.
     */
    @JvmStatic fun A(node: Any?): Any? = (node as Z.d_2).owner
}
