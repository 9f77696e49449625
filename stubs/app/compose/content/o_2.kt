// Stand-in for R8-minified o_2 (same package as BranchLambda): the SDK's failure lambda; logs the message, then calls
// the completion with it.
package app.compose.content

import logging.Logger

class o_2(private val callback: Any?, id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Any?): Any? {
        Logger.log(message as String)
        (callback as (Any?) -> Any?).invoke(message)
        return Unit
    }
}
