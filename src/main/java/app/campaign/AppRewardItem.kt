/*
 * Reward record serialized through AppRewardItemSerializer.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Campaign completion event.
 */
@Serializable(with = AppRewardItemSerializer::class)
data class AppRewardItem (
    @SerialName("campaign_id")
    val campaignId: Int,
    @SerialName("package_name")
    val packageName: String,
    @SerialName("start_time_ts")
    val startTime: Long,
    @SerialName("total_time")
    val totalTime: Long,
    @SerialName("reward_time")
    val rewardTime: Long,
    @SerialName("app_name")
    var appName: String = ""
) {
    /**
     * As a body property it is ignored by data class equals, copy and toString, and the serializer
     * sets it after construction.
     */
    @SerialName("completed_levels")
    var completedLevels: List<RewardConfig> = emptyList()

    /**
     * Never written; null after decoding.
     */
    @Transient var reward: RewardConfig? = null
}
