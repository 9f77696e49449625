// Stand-in for minified U.n_2, unidentified; ComposeHelpers reads `a` and does not use it.
package U

object n_2 {
    @JvmField val a: Any? = null
}
