/*
 * Writes and reads AppRewardItem against a seven-element descriptor: campaign_id, package_name and
 * the three time values are required, while app_name and completed_levels are optional. Decoding
 * records each seen index as a bit and requires the low five bits. It builds the item through its
 * constructor, then assigns completedLevels separately because that property lives in the class
 * body. The transient reward field has no element, so it is never encoded and is null on decoded
 * items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [GeneratedSerializer] implementation for [AppRewardItem].
 */
@OptIn(InternalSerializationApi::class)
object AppRewardItemSerializer : GeneratedSerializer<AppRewardItem> {
    /**
     * Indices here must match the numbers used in serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppRewardItem", this, 7).apply {
            addElement("campaign_id", false)
            addElement("package_name", false)
            addElement("start_time_ts", false)
            addElement("total_time", false)
            addElement("reward_time", false)
            addElement("app_name", true)
            addElement("completed_levels", true)
        }

    override fun serialize(encoder: Encoder, value: AppRewardItem) {
        val campaignItem = value

        // Obtain output from the encoder
        val output = encoder.beginStructure(descriptor)

        //Set data
        output.encodeIntElement(descriptor, 0, campaignItem.campaignId)
        output.encodeStringElement(descriptor, 1, campaignItem.packageName)
        // Times are written as Long without conversion, so their unit is whatever the caller
        // stored.
        output.encodeLongElement(descriptor, 2, campaignItem.startTime)
        output.encodeLongElement(descriptor, 3, campaignItem.totalTime)
        output.encodeLongElement(descriptor, 4, campaignItem.rewardTime)

        // Encode only when required or not the default value
        if (output.shouldEncodeElementDefault(descriptor, 5) || campaignItem.appName != "") {
            output.encodeStringElement(descriptor, 5, campaignItem.appName)
        }

        // Encode only when required or not the default value
        if (output.shouldEncodeElementDefault(descriptor, 6) || campaignItem.completedLevels != emptyList<RewardConfig>()) {
            // Compared by content, so any empty list counts as the default and is left out when
            // defaults are not encoded.
            output.encodeSerializableElement(descriptor, 6, ListSerializer(RewardConfigSerializer), campaignItem.completedLevels)
        }

        // End structure encoding
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppRewardItem {
        // Start structure decoding
        val input = decoder.beginStructure(descriptor)

        // Required locals start at placeholders that are used only once their bit is set. appName
        // starts at "" to match the constructor default.
        var campaignId = 0
        var packageName: String? = null
        var startTime: Long = 0
        var totalTime: Long = 0
        var rewardTime: Long = 0
        var appName: String? = ""
        var completedLevels: List<RewardConfig>? = null
        // The required mask 0b11111 = 31 covers indices 0 to 4. For example, data without
        // start_time_ts leaves bit 0b100 clear, so the check fails and throwMissingFieldException
        // names that element.
        var flags = 0

        // Loop for decode structure
        var endOfStructure = false
        // Loops until DECODE_DONE; indices outside 0 to 6 throw UnknownFieldException.
        while (!endOfStructure) {
            // Index of decoded field
            when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                // If  decoding is complete - set the flag
                CompositeDecoder.DECODE_DONE -> endOfStructure = true

                // Decode campaignId
                0 -> {
                    campaignId = input.decodeIntElement(descriptor, 0)
                    flags = flags or 0b1
                }
                // Decode packageName
                1 -> {
                    packageName = input.decodeStringElement(descriptor, 1)
                    flags = flags or 0b10
                }

                // Decode startTime
                2 -> {
                    startTime = input.decodeLongElement(descriptor, 2)
                    flags = flags or 0b100
                }

                // Decode totalTime
                3 -> {
                    totalTime = input.decodeLongElement(descriptor, 3)
                    flags = flags or 0b1000
                }

                // Decode rewardTime
                4 -> {
                    rewardTime = input.decodeLongElement(descriptor, 4)
                    flags = flags or 0b10000
                }

                // Decode appName
                5 -> {
                    appName = input.decodeStringElement(descriptor, 5)
                    flags = flags or 0b100000
                }

                // Decode completed levels
                6 -> {
                    // Decoded with RewardConfigSerializer, the same serializer used for encoding
                    // this element.
                    completedLevels = input.decodeSerializableElement(descriptor, 6, ListSerializer(RewardConfigSerializer), completedLevels)
                    flags = flags or 0b1000000
                }

                // Unknown field
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // End structure decoding
        input.endStructure(descriptor)

        // campaignId, packageName, startTime, totalTime and rewardTime are required
        if (flags and 0b11111 != 0b11111) throwMissingFieldException(flags, 0b11111, descriptor)

        // Reached only after the mask check, so packageName has been assigned; appName is "" when
        // absent.
        val item = AppRewardItem(campaignId, packageName!!, startTime, totalTime,
                rewardTime, appName!!)
        // Bit 0b1000000 is index 6. When it is clear the property keeps its emptyList default;
        // when it is set the decoded list is non-null, so the !! holds.
        if (flags and 0b1000000 != 0) item.completedLevels = completedLevels!!

        return item
    }

    /**
     * Returns an array of child serializers of this serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order follows the descriptor indices, and no entry is nullable because no element is.
        return arrayOf(
            Int.serializer(), //campaignId
            String.serializer(), //packageName
            Long.serializer(), //startTime
            Long.serializer(), //totalTime
            Long.serializer(), //rewardTime
            String.serializer(), //appName
            ListSerializer(RewardConfigSerializer) //completedLevels
        )
    }
}
