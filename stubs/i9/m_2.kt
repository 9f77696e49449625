// Stand-in for minified i9.m_2 (Kotlin's StringsKt): b0 = startsWith(prefix, ignoreCase).
package i9

object m_2 {
    fun b0(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}
