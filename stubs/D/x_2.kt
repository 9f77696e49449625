// Stand-in for R8-minified D.x_2: the SDK's completion after the reward request; publishes the tracked campaigns as
// the campaign state, then calls onComplete.
package D

import sdk.SdkManager
import sdk.j

class x_2(
    private val manager: SdkManager,
    private val result: model.CampaignsResponse,
    private val progresses: List<*>,
    private val onComplete: () -> Any?,
    id: Int
) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? {
        manager.campaignState().campaigns.j(result.campaigns)
        onComplete()
        return Unit
    }
}
