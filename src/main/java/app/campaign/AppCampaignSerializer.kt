/*
 * Writes and reads AppCampaign by hand against a nine-element descriptor. Indices 0 to 8 tie
 * together the descriptor, serialize, deserialize and childSerializers, so all four must change
 * together. Encoding always writes id, app_id and app_name, and writes each optional element only
 * when the format asks for defaults or the value differs from the constructor default. Decoding
 * loops over element indices, records each one seen as a bit in a mask, and checks the three
 * required bits before building the object. currentReward has no element, so it is never written
 * and comes back null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [GeneratedSerializer] implementation for [AppCampaign].
 */
@OptIn(InternalSerializationApi::class)
object AppCampaignSerializer : GeneratedSerializer<AppCampaign> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppCampaign", this, 9).apply {
            addElement("id", false)
            addElement("app_id", false)
            addElement("app_name", false)
            addElement("description", true)
            addElement("tracking_url", true)
            addElement("icon_image_url", true)
            addElement("pin", true)
            addElement("reward_config", true)
            addElement("waiting_click_ts", true)
        }

    override fun serialize(encoder: Encoder, value: AppCampaign) {
        val campaign = value

        // Obtain output from the encoder
        val output = encoder.beginStructure(descriptor)

        output.encodeIntElement(descriptor, 0, campaign.id)
        output.encodeStringElement(descriptor, 1, campaign.appId)
        output.encodeStringElement(descriptor, 2, campaign.appName)

        // Each optional check compares against the constructor's own default. For example, a
        // campaign with description "" on a format that does not encode defaults leaves the key
        // out, and decoding restores "" from the local's starting value.
        if (output.shouldEncodeElementDefault(descriptor, 3) || campaign.description != "") {
            output.encodeStringElement(descriptor, 3, campaign.description)
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || campaign.trackingUrl != "") {
            output.encodeStringElement(descriptor, 4, campaign.trackingUrl)
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || campaign.iconImageUrl != "") {
            output.encodeStringElement(descriptor, 5, campaign.iconImageUrl)
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || campaign.pinned) {
            output.encodeBooleanElement(descriptor, 6, campaign.pinned)
        }

        // A fresh emptyList is compared by content, so any empty list counts as the default and is
        // skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 7) || campaign.rewardConfigs != emptyList<RewardConfig>()) {
            output.encodeSerializableElement(descriptor, 7, ListSerializer(RewardConfigSerializer), campaign.rewardConfigs)
        }

        // Skipped when null unless defaults are requested; the nullable encode call lets an
        // explicit null be written when they are.
        if (output.shouldEncodeElementDefault(descriptor, 8) || campaign.waitingClickTimestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 8, Long.serializer(), campaign.waitingClickTimestamp)
        }

        // End structure encoding
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppCampaign {
        // Start structure decoding
        val input = decoder.beginStructure(descriptor)

        // Optional locals start at the constructor defaults, so an absent key yields the same
        // value as omitting that constructor argument. Required ones start as 0 or null and are
        // checked through flags afterwards.
        var id = 0
        var appId: String? = null
        var appName: String? = null
        var description: String? = ""
        var trackingUrl: String? = ""
        var iconImageUrl: String? = ""
        var pinned: Boolean = false
        var rewardConfigs: List<RewardConfig>? = null
        var waitingClickTimestamp: Long? = null
        // Bit i is set when element i is decoded; for example, reading id and app_name but not
        // app_id gives 0b101.
        var flags = 0

        // Loop for decode structure
        var endOfStructure = false
        // Elements are taken in whatever order the decoder reports until DECODE_DONE, and any
        // index outside 0 to 8 throws UnknownFieldException.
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
                // Decode appId
                1 -> {
                    appId = input.decodeStringElement(descriptor, 1)
                    flags = flags or 0b10
                }

                // Decode appName
                2 -> {
                    appName = input.decodeStringElement(descriptor, 2)
                    flags = flags or 0b100
                }

                // Decode description
                3 -> {
                    description = input.decodeStringElement(descriptor, 3)
                    flags = flags or 0b1000
                }

                // Decode trackingUrl
                4 -> {
                    trackingUrl = input.decodeStringElement(descriptor, 4)
                    flags = flags or 0b10000
                }

                // Decode iconImageUrl
                5 -> {
                    iconImageUrl = input.decodeStringElement(descriptor, 5)
                    flags = flags or 0b100000
                }

                // Decode pinned
                6 -> {
                    pinned = input.decodeBooleanElement(descriptor, 6)
                    flags = flags or 0b1000000
                }

                // Decode reward configurations
                7 -> {
                    rewardConfigs = input.decodeSerializableElement(descriptor, 7, ListSerializer(RewardConfigSerializer), rewardConfigs)
                    flags = flags or 0b10000000
                }

                // Decode waitingClickTimestamp
                8 -> {
                    waitingClickTimestamp = input.decodeNullableSerializableElement(descriptor, 8, Long.serializer(), waitingClickTimestamp)
                    flags = flags or 0b100000000
                }

                // Unknown field
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // End structure decoding
        input.endStructure(descriptor)

        // id, appId and appName are required
        if (flags and 0b111 != 0b111) throwMissingFieldException(flags, 0b111, descriptor)

        // With flags 0b101 the mask check above fails and throwMissingFieldException reports
        // app_id. Once all three low bits are set, appId and appName have been assigned, so their
        // !! holds. The optional strings start at "" and decodeStringElement returns a non-null
        // String, so they are never null. An absent reward_config stays null and becomes an empty
        // list here.
        val campaign = AppCampaign(
            id, appId!!, appName!!,
            description!!, trackingUrl!!, iconImageUrl!!, pinned, rewardConfigs ?: emptyList(), waitingClickTimestamp
        )

        return campaign
    }

    /**
     * Returns an array of child serializers of this serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor indices; only waitingClickTimestamp is wrapped as
        // nullable, matching the one nullable element.
        return arrayOf<KSerializer<*>>(
            Int.serializer(), //id
            String.serializer(), //appId
            String.serializer(), //appName
            String.serializer(), //description
            String.serializer(), //trackingUrl
            String.serializer(), //iconImageUrl
            Boolean.serializer(), //pinned
            ListSerializer(RewardConfigSerializer), //rewardConfigs
            Long.serializer().nullable //waitingClickTimestamp
        )
    }
}
