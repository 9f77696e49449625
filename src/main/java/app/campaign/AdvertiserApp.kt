/*
 * Describes one advertiser app entry: an app id, a start timestamp and a reward, with value
 * equality over all three. Its serializer writes these as app_id, start_ts and reward. Decoding
 * rejects input that lacks any of the three.
 */
package app.campaign

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(AdvertiserAppSerializer::class)
class AdvertiserApp(
    val appId: String,
    @Required
    @SerialName("start_ts")
    val startTimestamp: Long,
    val reward: AdvertiserReward
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertiserApp) return false

        if (appId != other.appId) return false
        if (startTimestamp != other.startTimestamp) return false
        // Reward comparison relies on AdvertiserReward's own equals.
        if (reward != other.reward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + startTimestamp.hashCode()
        result = 31 * result + reward.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdvertiserApp(appId=$appId, startTimestamp=$startTimestamp, reward=$reward)"
    }
}
