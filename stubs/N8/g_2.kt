// Stand-in for minified N8.g_2: Kotlin's Pair (a = first, b = second).
package N8

/**
 * Unlike Kotlin's data-class Pair, equality here is by identity and toString does not print the
 * two values.
 */
class g_2(@JvmField val a: Any?, @JvmField val b: Any?)
