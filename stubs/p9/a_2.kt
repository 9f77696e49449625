// Stand-in for R8-minified p9.a_2.a: kotlinx.coroutines' internal callUndeliveredElementCatchingException (runs the
// undelivered-element handler and returns what it threw, wrapped, instead of throwing).
package p9

object a_2 {
    @JvmStatic
    fun a(onUndelivered: (Any?) -> Unit, element: Any?, previous: Throwable?): Throwable? {
        try {
            onUndelivered(element)
        } catch (e: Throwable) {
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
                return previous
            }
            // Plain RuntimeException here, where kotlinx.coroutines returns its
            // UndeliveredElementException subclass.
            return RuntimeException("Exception in undelivered element handler for $element", e)
        }
        return previous
    }
}
