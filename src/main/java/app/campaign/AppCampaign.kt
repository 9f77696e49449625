/*
 * Holds one campaign as read from and written to serialized form through AppCampaignSerializer,
 * with @SerialName keys that match that serializer's descriptor, while currentReward is @Transient
 * and lives only in memory. copyWithRewards builds a new instance whose reward list holds fresh
 * RewardConfig objects, so changing the copy's configs leaves this one untouched.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An entity that describes the state of a campaign.
 */
@Serializable(with = AppCampaignSerializer::class)
data class AppCampaign(
    @SerialName("id")
    val id: Int,
    @SerialName("app_id")
    val appId: String,
    @SerialName("app_name")
    val appName: String,
    @SerialName("description")
    val description: String = "",
    @SerialName("tracking_url")
    val trackingUrl: String = "",
    @SerialName("icon_image_url")
    val iconImageUrl: String = "",
    @SerialName("pin")
    val pinned: Boolean = false,
    @SerialName("reward_config")
    val rewardConfigs: List<RewardConfig> = emptyList(),
    @SerialName("waiting_click_ts")
    var waitingClickTimestamp: Long? = null,
    @Transient
    var currentReward: AppRewardItem? = null
) {
    /**
     * Copy of this campaign with new reward config instances; [currentReward] is not copied.
     */
    fun copyWithRewards(): AppCampaign {
        // Arguments are positional in constructor order, so a new constructor parameter has to be
        // added to this call as well or the copy falls back to its default.
        return AppCampaign(id, appId, appName, description, trackingUrl, iconImageUrl, pinned, rewardConfigs.map {
            RewardConfig(it.level, it.time, it.points, it.currency, it.multiplier)
        }, waitingClickTimestamp)
    }
}
