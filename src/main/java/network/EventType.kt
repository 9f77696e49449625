/*
 * Maps event kinds to the names sent as TrackEventData's event_name; SerialName fixes the JSON
 * text, so renaming a constant leaves the wire name unchanged.
 */
package network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name of a tracking event the campaign SDK sends (TrackEventData's "event_name"); each kind
 * goes with the TrackProperties field it fills: campaign ids, an error message or historic usage.
 */
@Serializable
enum class EventType {
    @SerialName("campaigns_shown") CampaignsShown,
    @SerialName("error") Error,
    @SerialName("historic_usage") HistoricUsage,
}
