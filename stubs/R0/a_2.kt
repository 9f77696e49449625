// Stand-in for R8's R0.a_2: the null check Dagger puts on a @Provides result.
package R0

object a_2 {
    /**
     * A null value throws IllegalStateException here, whereas Dagger's provides check throws
     * NullPointerException.
     */
    @JvmStatic
    fun <T> s(value: T): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
