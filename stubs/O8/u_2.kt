// Stand-in for minified O8.u_2: Kotlin's EmptyList (`a`).
package O8

object u_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
