/*
 * Encodes and decodes RewardAppData as a one-element structure whose apps list is optional and
 * nullable. It records the read element in a bit mask but runs no required-field check on it. As a
 * result, an input without apps decodes to RewardAppData with a null list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RewardAppDataSerializer : GeneratedSerializer<RewardAppData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.RewardAppData", RewardAppDataSerializer, 1).apply {
            // Marked optional, so the input may leave the key out. Decoding then keeps the null
            // starting value.
            addElement("apps", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: RewardAppData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)

        // The key is written when the list is non-null or when the encoder asks for default-valued
        // elements. Otherwise a null list is left out entirely, and decoding that output gives
        // null again.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.rewardAppIds != null)
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.rewardAppIds)

        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {

        // The nullable wrapper lets index 0 carry a null list.
        return arrayOf(ListSerializer(String.serializer()).nullable)
    }

    override fun deserialize(decoder: Decoder): RewardAppData {

        val dec = decoder.beginStructure(descriptor)

        var rewardAppIds: List<String>? = null
        var readAllData = false

        var bitField = 0

        do {

            when (val i = dec.decodeElementIndex(descriptor)) {

                0 -> {
                    rewardAppIds = dec.decodeNullableSerializableElement(descriptor, 0, ListSerializer(String.serializer()), rewardAppIds)
                    // No check on bitField follows, so a missing apps key is accepted and a
                    // repeated one is simply decoded again.
                    bitField = bitField or 1
                }

                CompositeDecoder.DECODE_DONE -> {
                    readAllData = true
                }

                else -> throw UnknownFieldException(i)
            }
        } while (!readAllData)
        dec.endStructure(descriptor)

        return RewardAppData(
            rewardAppIds = rewardAppIds
        )
    }
}
