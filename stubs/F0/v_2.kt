// Stand-in for minified F0.v_2: FontStyle's equals on its Int value (1 = Italic).
package F0

object v_2 {
    fun a(style: Int, other: Int): Boolean = style == other
}
