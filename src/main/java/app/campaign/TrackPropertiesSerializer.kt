/*
 * Serializes TrackProperties as a structure of three optional, nullable elements: a list of
 * campaign ids, an error message carried as message, and historic usage data nested through
 * UserHistoricDataSerializer. The descriptor sets names and indices 0 to 2, which serialize and
 * deserialize repeat by hand, so all three places must stay in step. Every element may be absent,
 * so an empty input yields TrackProperties with all fields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object TrackPropertiesSerializer : KSerializer<TrackProperties> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fentavio.appsprize.data.entity.TrackProperties"
    ) {
        element<List<Int>?>("campaign_ids", isOptional = true)
        // The property errorMessage travels under the name message.
        element<String?>("message", isOptional = true)
        element<UserHistoricData?>("historic_data", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: TrackProperties) {
        encoder.encodeStructure(descriptor) {
            // Null elements are left out unless the format encodes defaults; for example a value
            // with only campaignIds of 1 and 2 writes just campaign_ids.
            if (shouldEncodeElementDefault(descriptor, 0) || value.campaignIds != null)
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), value.campaignIds)
            if (shouldEncodeElementDefault(descriptor, 1) || value.errorMessage != null)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.errorMessage)
            if (shouldEncodeElementDefault(descriptor, 2) || value.historicData != null)
                encodeNullableSerializableElement(descriptor, 2, UserHistoricDataSerializer, value.historicData)
        }
    }

    override fun deserialize(decoder: Decoder): TrackProperties = decoder.decodeStructure(descriptor) {
        var campaignIds: List<Int>? = null
        var errorMessage: String? = null
        var historicData: UserHistoricData? = null

        while (true) {
            // Elements may come in any order; an index outside 0 to 2 throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                // The current value goes in as the previous value; an explicit null decodes to
                // null, just like an absent element.
                0 -> campaignIds = decodeNullableSerializableElement(descriptor, 0, ListSerializer(Int.serializer()).nullable, campaignIds)
                1 -> errorMessage = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, errorMessage)
                2 -> historicData = decodeNullableSerializableElement(descriptor, 2, UserHistoricDataSerializer.nullable, historicData)
                else -> throw UnknownFieldException(index)
            }
        }

        TrackProperties(campaignIds, errorMessage, historicData)
    }
}
