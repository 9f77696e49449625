package app.campaign

import kotlinx.serialization.Serializable

// Properties for an event to track (campaign ids, error message or historic usage data)
@Serializable(with = TrackPropertiesSerializer::class)
internal data class TrackProperties(
    val campaignIds: List<Int>? = null,
    val errorMessage: String? = null,
    val historicData: UserHistoricData? = null,
)
