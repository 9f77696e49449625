package app.campaign

import kotlinx.serialization.Serializable
import network.EventType

// Properties for an event to track
@Serializable(with = TrackEventDataSerializer::class)
internal data class TrackEventData(
    val event: EventType,
    val user: UserProperties,
    val properties: TrackProperties? = null
)
