/*
 * Reads and writes RewardTrackResponse as a structure of two optional string lists, carried under
 * the element names approve_ids and blocked_ids rather than the property names. The descriptor's
 * indices 0 and 1 are the ones serialize and deserialize use, so renaming or reordering an element
 * means editing all three places. Either list may be absent, null or empty.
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

internal object RewardTrackResponseSerializer : KSerializer<RewardTrackResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fentavio.appsprize.data.entity.RewardTrackResponse"
    ) {
        element<List<String>?>("approve_ids", isOptional = true)
        element<List<String>?>("blocked_ids", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: RewardTrackResponse) {
        encoder.encodeStructure(descriptor) {
            // A null list is left out unless the format encodes defaults, in which case an
            // explicit null is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.approvedPackages != null)
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.approvedPackages)
            if (shouldEncodeElementDefault(descriptor, 1) || value.blockedPackages != null)
                encodeNullableSerializableElement(descriptor, 1, ListSerializer(String.serializer()), value.blockedPackages)
        }
    }

    override fun deserialize(decoder: Decoder): RewardTrackResponse = decoder.decodeStructure(descriptor) {
        // Both locals start null, so an absent element and an explicit null both decode to null,
        // while an empty array decodes to an empty list.
        var approvedPackages: List<String>? = null
        var blockedPackages: List<String>? = null

        while (true) {
            // Any index other than 0 or 1 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> approvedPackages = decodeNullableSerializableElement(descriptor, 0, ListSerializer(String.serializer()).nullable, approvedPackages)
                1 -> blockedPackages = decodeNullableSerializableElement(descriptor, 1, ListSerializer(String.serializer()).nullable, blockedPackages)
                else -> throw UnknownFieldException(index)
            }
        }

        RewardTrackResponse(approvedPackages, blockedPackages)
    }
}
