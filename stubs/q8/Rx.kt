// Stands for RxJava 2's CompletableObserver (b_2: b = onComplete, c = onSubscribe) and CompletableSource
// (a_2: d = subscribe), R8-minified.
package q8

interface b_2 {
    fun b()
    fun onError(t: Throwable)
    fun c(d: s8.b_2)
}

fun interface a_2 {
    fun d(observer: b_2)
}
