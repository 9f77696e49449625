// Stands for the app's AppLovin rewarded-ad flow. The ads SDK is not here: showing the ad plays it out at once and
// earns its reward.
package adflow

import android.app.Activity

class AdFlow(private val onReward: Runnable, val mode: Int) {
    fun grantReward() = onReward.run()

    fun show(activity: Activity) = grantReward()
}
