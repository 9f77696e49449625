package app.campaign

import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.serialization.Serializable

// Configuration for rewards
@Serializable(with = RewardConfigSerializer::class)
data class RewardConfig(
    val level: Int = 0,
    val time: Int = 0,
    val points: Int = 0,
    val currency: String = "",
    var multiplier: Float? = null,
) {
    // Duration in milliseconds, derived from time (seconds)
    val millis: Long = TimeUnit.SECONDS.toMillis(time.toLong())
    /**
     * This is declared outside the constructor, so it is never serialized and is ignored by equals
     * and hashCode.
     */
    var accrued: Long = 0
    // Used when no multiplier is configured
    var defaultMultiplier: Float? = null

    /**
     * Uses multiplier first, then defaultMultiplier, then 1, and rounds up. For example, 10 × 1.25
     * = 12.5 gives 13.
     */
    fun calculatePoints(): Int {
        return ceil((points * (multiplier ?: defaultMultiplier ?: 1f))).toInt()
    }
}
