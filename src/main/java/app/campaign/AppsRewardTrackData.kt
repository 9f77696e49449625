/*
 * Groups a reward list, user and device properties and nullable user info, encoded by
 * AppsRewardTrackDataSerializer under the keys rewards, user, device and user_info.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AppsRewardTrackDataSerializer::class)
data class AppsRewardTrackData(
    @SerialName("rewards")
    val appRewardItems: List<AdvertiserReward>,
    @SerialName("user")
    val userProperties: UserProperties,
    @SerialName("device")
    val deviceProperties: DeviceProperties,
    @SerialName("user_info")
    val userInfo: UserInfo?
)
