// Stand-in for R8-minified b2.t_2: the SDK's onDone lambda (a Function0).
package b2

class t_2(private val block: () -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}
