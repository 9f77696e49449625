// Stands for an R8 string-concatenation outline.
package app.text

object Strings {
    fun builderOf(a: String, b: String): StringBuilder = StringBuilder(a).append(b)
}
