package app.campaign

import kotlinx.serialization.Serializable

// Response from reward tracking
@Serializable(with = RewardTrackResponseSerializer::class)
internal data class RewardTrackResponse(
    val approvedPackages: List<String>? = null,
    val blockedPackages: List<String>? = null,
)
