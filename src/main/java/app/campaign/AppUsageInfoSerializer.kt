/*
 * Writes and reads AppUsageInfo as a six-element structure in which every element is required.
 * Encoding writes all six unconditionally, and decoding fails unless each one was seen.
 * lastEventType goes through ActivityEventType.serializer(), and the other elements use typed
 * primitive calls. The transient nextUsage and events fields have no element, so they are null on
 * decoded instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [GeneratedSerializer] implementation for [AppUsageInfo].
 */
@OptIn(InternalSerializationApi::class)
object AppUsageInfoSerializer : GeneratedSerializer<AppUsageInfo> {
    /**
     * Every element is marked non-optional because the constructor has no defaults. Indices must
     * match serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppUsageInfo", this, 6).apply {
            addElement("id", false)
            addElement("package_name", false)
            addElement("start_ts", false)
            addElement("last_aggregation_ts", false)
            addElement("last_event_type", false)
            addElement("total_time", false)
        }

    override fun serialize(encoder: Encoder, value: AppUsageInfo) {
        val activity = value

        // Obtain output from the encoder
        val output = encoder.beginStructure(descriptor)

        // There are no default checks: every value is written, since decoding requires all of
        // them.
        output.encodeIntElement(descriptor, 0, activity.id)
        output.encodeStringElement(descriptor, 1, activity.packageName)
        output.encodeLongElement(descriptor, 2, activity.startTs)
        output.encodeLongElement(descriptor, 3, activity.lastAggregationTs)
        // This is the only non-primitive element, so it needs an explicit serializer instead of a
        // typed encode call.
        output.encodeSerializableElement(descriptor, 4, ActivityEventType.serializer(), activity.lastEventType)
        output.encodeLongElement(descriptor, 5, activity.totalTime)

        // End structure encoding
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppUsageInfo {
        // Start structure decoding
        val input = decoder.beginStructure(descriptor)

        // Placeholders only; each is used after the mask check confirms its element was decoded.
        var id = 0
        var packageName: String? = null
        var startTs: Long = 0
        var lastAggregationTs: Long = 0
        var eventType: ActivityEventType? = null
        var totalTime: Long = 0
        // Bit i marks element i, and the full mask is 0b111111 = 63. Data lacking total_time gives
        // 0b011111 = 31, so decoding throws through throwMissingFieldException for that element.
        var flags = 0

        // Loop for decode structure
        var endOfStructure = false
        // Runs until DECODE_DONE; indices outside 0 to 5 throw UnknownFieldException.
        while (!endOfStructure) {
            // Index of decoded field
            when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                // If  decoding is complete - set the flag
                CompositeDecoder.DECODE_DONE -> endOfStructure = true

                // Decode id
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    flags = flags or 0b1
                }
                // Decode packageName
                1 -> {
                    packageName = input.decodeStringElement(descriptor, 1)
                    flags = flags or 0b10
                }

                // Decode startTs
                2 -> {
                    startTs = input.decodeLongElement(descriptor, 2)
                    flags = flags or 0b100
                }

                // Decode lastAggregationTs
                3 -> {
                    lastAggregationTs = input.decodeLongElement(descriptor, 3)
                    flags = flags or 0b1000
                }

                // Decode eventType
                4 -> {
                    // Decoded with the same serializer used in serialize, so both directions agree
                    // on the event type's form.
                    eventType = input.decodeSerializableElement(descriptor, 4, ActivityEventType.serializer(), eventType)
                    flags = flags or 0b10000
                }

                // Decode totalTime
                5 -> {
                    totalTime = input.decodeLongElement(descriptor, 5)
                    flags = flags or 0b100000
                }

                // Unknown field
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // End structure decoding
        input.endStructure(descriptor)

        // All fields are required
        if (flags and 0b111111 != 0b111111) throwMissingFieldException(flags, 0b111111, descriptor)

        // After the mask check, eventType and packageName have been assigned, so their !! holds.
        val activity = AppUsageInfo(id, packageName!!, startTs, lastAggregationTs,
                eventType!!, totalTime)

        return activity
    }

    /**
     * Returns an array of child serializers of this serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order follows descriptor indices 0 to 5.
        return arrayOf<KSerializer<*>>(
            Int.serializer(), //id
            String.serializer(), //packageName
            Long.serializer(), //startTs
            Long.serializer(), //lastAggregationTs
            ActivityEventType.serializer(), //lastEventType
            Long.serializer() //totalTime
        )
    }
}
