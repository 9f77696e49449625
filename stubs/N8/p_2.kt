// Stand-in for minified N8.p_2: Kotlin's ULong box; `a` is its Long bits.
package N8

/**
 * Unlike Kotlin's ULong, equality here is by identity and toString does not print the unsigned
 * number.
 */
class p_2(@JvmField val a: Long)
