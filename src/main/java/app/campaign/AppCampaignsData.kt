package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Campaigns data container.
 */
@Serializable(with = AppCampaignsDataSerializer::class)
data class AppCampaignsData (
    @SerialName("campaigns")
    var campaigns: List<AppCampaign>? = null
)
