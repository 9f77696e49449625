// Stand-in for R8-minified sdk.e_2: the SDK's fetch-campaigns callbacks (success gets the CampaignsResponse, failure
// the message), merged into one Function1 class.
package sdk

class e_2(private val block: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}
