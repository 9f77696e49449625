// Stands for RxJava 2's Disposable (b_2) and SequentialDisposable (c_2: e = update), R8-minified.
package s8

interface b_2

class c_2 : b_2 {
    var current: b_2? = null
        private set

    /**
     * Only stores next, whereas RxJava's update also disposes the previous Disposable.
     */
    fun e(next: b_2) { current = next }
}
