// Stand-in for R8-minified S_2 (same package as BranchLambda): merged success lambdas of the SDK. 21: the reward
// answer (logs approved and blocked packages, then calls the completion); 14: the user's campaign host apps, handed
// to the install notification (BranchLambda case 10).
package app.compose.content

import logging.Logger
import model.AppCampaignsResponse
import model.RewardResponse

class S_2(private val id: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (id == 21) {
            val response = value as RewardResponse
            Logger.log("TrackAppRewards: approved ${response.approvedPackages.orEmpty()} blocked ${response.blockedPackages.orEmpty()}")
            (b as (Any?) -> Any?).invoke(response)
        } else {
            (a as (Any?) -> Any?).invoke((value as AppCampaignsResponse).rewardAppIds)
        }
        return Unit
    }
}
