package app.campaign

import kotlinx.serialization.Serializable

/**
 * One completed reward level of an advertiser app, as AdvertiserRewardSerializer writes it
 * (level, total_time, total_points).
 */
@Serializable(AdvertiserRewardSerializer::class)
data class AdvertiserReward(val level: Int, val totalTime: Int, val totalPoints: Int)
