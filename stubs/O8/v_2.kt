// Stand-in for minified O8.v_2: Kotlin's EmptyMap (`a`).
package O8

object v_2 {
    @JvmField val a: Map<Nothing, Nothing> = emptyMap()
}
