// Stand-in for R8-minified s0.T_2: DataStore SimpleActor's onComplete lambda (a Function1 taking the cause).
package s0

class T_2(private val block: (Throwable?) -> Unit) : (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        block(cause as Throwable?)
        return Unit
    }
}
