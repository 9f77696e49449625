/*
 * Wraps a credit callback; each grantReward call runs it once more.
 */
package rewards

/** Credits the user once a rewarded ad has earned its reward. */
class RewardHandler(private val credit: Runnable) {
    fun grantReward() = credit.run()
}
