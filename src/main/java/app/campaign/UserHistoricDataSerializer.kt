/*
 * Writes and reads UserHistoricData as a structure of three lists of HistoricAppUsage. Each list
 * is encoded by a list serializer wrapping HistoricAppUsageSerializer. The names week, month and
 * year match the properties, and indices 0 to 2 link the descriptor with both methods. No element
 * is optional: all three lists are always written, and all three must be present on input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object UserHistoricDataSerializer : KSerializer<UserHistoricData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fentavio.appsprize.data.entity.UserHistoricData"
    ) {
        // Each element's descriptor is that of a list, so the format sees an array of
        // HistoricAppUsage structures.
        element("week", ListSerializer(HistoricAppUsageSerializer).descriptor, isOptional = false)
        element("month", ListSerializer(HistoricAppUsageSerializer).descriptor, isOptional = false)
        element("year", ListSerializer(HistoricAppUsageSerializer).descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: UserHistoricData) {
        encoder.encodeStructure(descriptor) {
            // The lists are written without a default check, so an empty list still appears as an
            // empty array.
            encodeSerializableElement(descriptor, 0, ListSerializer(HistoricAppUsageSerializer), value.week)
            encodeSerializableElement(descriptor, 1, ListSerializer(HistoricAppUsageSerializer), value.month)
            encodeSerializableElement(descriptor, 2, ListSerializer(HistoricAppUsageSerializer), value.year)
        }
    }

    override fun deserialize(decoder: Decoder): UserHistoricData = decoder.decodeStructure(descriptor) {
        // Null marks a list not yet read; an empty array in the input becomes an empty list, not
        // null.
        var week: List<HistoricAppUsage>? = null
        var month: List<HistoricAppUsage>? = null
        var year: List<HistoricAppUsage>? = null

        while (true) {
            // Elements may come in any order; an unknown index throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> week = decodeSerializableElement(descriptor, 0, ListSerializer(HistoricAppUsageSerializer), week)
                1 -> month = decodeSerializableElement(descriptor, 1, ListSerializer(HistoricAppUsageSerializer), month)
                2 -> year = decodeSerializableElement(descriptor, 2, ListSerializer(HistoricAppUsageSerializer), year)
                else -> throw UnknownFieldException(index)
            }
        }

        // Any list still null after the loop throws MissingFieldException with that element's name
        // and the serial name, so partial history never builds an object.
        UserHistoricData(
            week = week ?: throw MissingFieldException("week", descriptor.serialName),
            month = month ?: throw MissingFieldException("month", descriptor.serialName),
            year = year ?: throw MissingFieldException("year", descriptor.serialName)
        )
    }
}
