/*
 * Maps TrackEventData to a structure whose event_name and user_info elements are required and
 * whose properties element is optional and nullable. Each part is handed to its own serializer:
 * EventType's serializer, UserPropertiesSerializer and TrackPropertiesSerializer. Their
 * descriptors are nested here, so the whole shape is described in one place. Indices 0 to 2 tie
 * the descriptor to both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import network.EventType

internal object TrackEventDataSerializer : KSerializer<TrackEventData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fentavio.appsprize.data.entity.TrackEventData"
    ) {
        element("event_name", EventType.serializer().descriptor, isOptional = false)
        element("user_info", UserPropertiesSerializer.descriptor, isOptional = false)
        element("properties", TrackPropertiesSerializer.descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: TrackEventData) {
        encoder.encodeStructure(descriptor) {
            // Event and user are written without a default check, matching their non-optional
            // descriptor entries and the decoder's demand for both.
            encodeSerializableElement(descriptor, 0, EventType.serializer(), value.event)
            encodeSerializableElement(descriptor, 1, UserPropertiesSerializer, value.user)
            // Properties is left out when null unless the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 2) || value.properties != null)
                encodeNullableSerializableElement(descriptor, 2, TrackPropertiesSerializer, value.properties)
        }
    }

    override fun deserialize(decoder: Decoder): TrackEventData = decoder.decodeStructure(descriptor) {
        // Null here marks a required element not yet seen; the checks after the loop turn it into
        // an error.
        var event: EventType? = null
        var user: UserProperties? = null
        var properties: TrackProperties? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> event = decodeSerializableElement(descriptor, 0, EventType.serializer(), event)
                1 -> user = decodeSerializableElement(descriptor, 1, UserPropertiesSerializer, user)
                2 -> properties = decodeNullableSerializableElement(descriptor, 2, TrackPropertiesSerializer.nullable, properties)
                else -> throw UnknownFieldException(index)
            }
        }

        // A missing event_name or user_info throws MissingFieldException naming that element and
        // this descriptor's serial name; a missing properties stays null.
        TrackEventData(
            event = event ?: throw MissingFieldException("event_name", descriptor.serialName),
            user = user ?: throw MissingFieldException("user_info", descriptor.serialName),
            properties = properties
        )
    }
}
