// Stand-in for minified i9.l_2: R = Kotlin's numberFormatError, which throws NumberFormatException.
package i9

object l_2 {
    fun R(input: String): Nothing = throw NumberFormatException("Invalid number format: '$input'")
}
