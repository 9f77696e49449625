/*
 * Writes and reads AppCampaignsData as a structure with a single optional, nullable campaigns
 * element, handing each list item to AppCampaignSerializer. A campaign missing id, app_id or
 * app_name therefore makes the whole decode fail. Nothing at this level is required, so an empty
 * structure decodes to campaigns = null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * [GeneratedSerializer] implementation for [AppCampaignsData].
 */
@OptIn(InternalSerializationApi::class)
object AppCampaignsDataSerializer : GeneratedSerializer<AppCampaignsData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppCampaignsData", this, 1).apply {
            addElement("campaigns", true)
        }

    override fun serialize(encoder: Encoder, value: AppCampaignsData) {
        val campaignData = value

        // Obtain output from the encoder
        val output = encoder.beginStructure(descriptor)

        // The list is written when it is non-null or when the format asks for defaults. A null
        // list on a format that encodes defaults is written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || campaignData.campaigns != null) {
            output.encodeNullableSerializableElement(descriptor, 0, ListSerializer(AppCampaignSerializer), campaignData.campaigns)
        }

        // End structure encoding
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppCampaignsData {
        // Start structure decoding
        val input = decoder.beginStructure(descriptor)

        var campaigns: List<AppCampaign>? = null
        // Only bit 0 is used; it marks that the campaigns key was seen, even when its value was an
        // explicit null.
        var flags = 0

        // Loop for decode structure
        var endOfStructure = false
        while (!endOfStructure) {
            // Index of decoded field
            when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                // If  decoding is complete - set the flag
                CompositeDecoder.DECODE_DONE -> endOfStructure = true

                // Decode campaigns
                0 -> {
                    campaigns = input.decodeNullableSerializableElement(descriptor, 0, ListSerializer(AppCampaignSerializer), campaigns)
                    flags = flags or 0b1
                }

                // Unknown field
                else -> throw UnknownFieldException(fieldIndex)
            }
        }

        // End structure decoding
        input.endStructure(descriptor)

        // The object is built with the constructor default, and the decoded list is assigned only
        // if the key appeared. Both paths start from null, so an absent key and an explicit null
        // give the same result.
        return AppCampaignsData().apply {
            if (flags and 0b1 != 0) this.campaigns = campaigns
        }
    }

    /**
     * Returns an array of child serializers of this serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // One entry, for descriptor index 0, nullable like the property.
        return arrayOf<KSerializer<*>>(
            ListSerializer(AppCampaignSerializer).nullable //campaigns
        )
    }
}
