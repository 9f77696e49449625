/*
 * Converts ActivityEventType to and from its integer code.
 */
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ActivityEventTypeSerializer : KSerializer<ActivityEventType> {
    /**
     * Reusing the enum's shared descriptor keeps both directions on one primitive INT shape.
     */
    override val descriptor: SerialDescriptor get() = ActivityEventType.descriptor

    override fun serialize(encoder: Encoder, value: ActivityEventType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ActivityEventType {
        val eventTypeCode = decoder.decodeInt()
        // Linear search over the constants; an unknown code such as 7 finds nothing and decodes as
        // None instead of throwing.
        val eventType = ActivityEventType.values().find { it.code == eventTypeCode }
        return eventType ?: ActivityEventType.None
    }

}
