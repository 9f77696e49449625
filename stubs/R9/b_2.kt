// Stand-in for minified R9.b_2: z = Objects.equal.
package R9

object b_2 {
    fun z(a: Any?, b: Any?): Boolean = a == b
}
