// Stand-in for minified z2.f_2 (R8-merged Kotlin internals): t = checkRadix, X = `from until to`.
package z2

object f_2 {
    fun t(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    fun X(from: Int, to: Int): IntRange = from until to
}
