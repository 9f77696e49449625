// Stand-in for minified N8.n_2: Kotlin's UInt (whose constructor from the Int bits is not public).
package N8

/**
 * Only toString is given here, while Kotlin's UInt also compares, orders and does arithmetic as
 * unsigned.
 */
@JvmInline
value class n_2(val data: Int) {
    override fun toString(): String = data.toUInt().toString()
}
