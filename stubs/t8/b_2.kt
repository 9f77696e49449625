// Stands for RxJava 2's CompositeException (R8-minified t8.b_2).
package t8

/**
 * RxJava's CompositeException instead lists both in getExceptions() and builds its own cause
 * chain.
 */
class b_2(first: Throwable, second: Throwable) : RuntimeException("2 exceptions occurred.", first) {
    init { addSuppressed(second) }
}
