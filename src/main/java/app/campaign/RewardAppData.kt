/*
 * Wraps a nullable list of app id strings under the apps key.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = RewardAppDataSerializer::class)
data class RewardAppData(
    @SerialName("apps")
    val rewardAppIds: List<String>?
)
