// Stands for Guava's Preconditions (R8-minified W6.l_2): x = checkNotNull(value, name), q = checkArgument with the
// arguments in the callers' order.
package W6

object l_2 {
    @JvmStatic fun <T> x(value: T?, name: String): T = value ?: throw NullPointerException(name)
    @JvmStatic fun q(message: String, ok: Boolean) { if (!ok) throw IllegalArgumentException(message) }
}
