// Stand-in for R8-minified sdk.f_2: the SDK's fetch-user callbacks (success gets the User, failure the message),
// merged into one Function1 class.
package sdk

class f_2(private val block: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}
