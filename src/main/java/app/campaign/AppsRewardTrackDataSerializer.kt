/*
 * Encodes and decodes AppsRewardTrackData as a four-element structure and hands each element to
 * its own serializer. The descriptor fixes indices 0 to 3. serialize, childSerializers and
 * deserialize all use that same order, so adding or moving a key means changing all four places
 * together. Decoding accepts keys in whatever order the decoder yields them and records each one
 * in a bit mask. It builds the object only if all four were seen. The file-level suppression lets
 * it call the library's internal helpers, such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object AppsRewardTrackDataSerializer : GeneratedSerializer<AppsRewardTrackData> {

    /**
     * Element order fixes rewards at 0, user at 1, device at 2 and user_info at 3. Every key is
     * required, user_info included: it must be present even though its value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fentavio.appsprize.data.entity.AppsRewardTrackData",
            AppsRewardTrackDataSerializer,
            4
        ).apply {
            addElement("rewards", isOptional = false)
            addElement("user", isOptional = false)
            addElement("device", isOptional = false)
            addElement("user_info", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: AppsRewardTrackData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)

        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(AdvertiserRewardSerializer),
            value.appRewardItems
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            1,
            UserPropertiesSerializer,
            value.userProperties
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            2,
            DevicePropertiesSerializer,
            value.deviceProperties
        )
        // The nullable variant lets userInfo be null. No shouldEncodeElementDefault check comes
        // first, so this element is always handed to the encoder.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            UserInfoSerializer,
            value.userInfo
        )

        compositeOutput.endStructure(descriptor)
    }

    /**
     * The descriptor was built with this object and takes its element descriptors from this array,
     * so the entries must follow the same index order. The nullable wrapper marks index 3 as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {

        return arrayOf(
            ListSerializer(AdvertiserRewardSerializer),
            UserPropertiesSerializer,
            DevicePropertiesSerializer,
            UserInfoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): AppsRewardTrackData {

        val dec = decoder.beginStructure(descriptor)

        var rewardItems: List<AdvertiserReward>? = null
        var userProperties: UserProperties? = null
        var deviceProperties: DeviceProperties? = null
        var userInfo: UserInfo? = null


        var readAllData = false

        var bitField = 0

        // Each pass reads one key. The loop ends only when the decoder returns DECODE_DONE, and
        // any other index outside 0 to 3 throws UnknownFieldException.
        do {

            when (val i = dec.decodeElementIndex(descriptor)) {

                0 -> {
                    rewardItems =
                        dec.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(AdvertiserRewardSerializer),
                            rewardItems
                        )
                    // Bits 1, 2, 4 and 8 stand for indices 0 to 3. OR-ing a bit again leaves the
                    // mask unchanged, so a repeated key is decoded again and still passes the
                    // check.
                    bitField = bitField or 1
                }

                1 -> {
                    userProperties =
                        dec.decodeSerializableElement(
                            descriptor,
                            1,
                            UserPropertiesSerializer,
                            userProperties
                        )
                    bitField = bitField or 2
                }

                2 -> {
                    deviceProperties =
                        dec.decodeSerializableElement(
                            descriptor,
                            2,
                            DevicePropertiesSerializer,
                            deviceProperties
                        )
                    bitField = bitField or 4
                }

                3 -> {
                    userInfo =
                        dec.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            UserInfoSerializer,
                            userInfo
                        )
                    bitField = bitField or 8
                }

                CompositeDecoder.DECODE_DONE -> {
                    readAllData = true
                }

                else -> throw UnknownFieldException(i)
            }
        } while (!readAllData)
        dec.endStructure(descriptor)

        // All four elements are required
        if ((bitField and 15) != 15) {
            // Example: with device absent, the mask is 1|2|8 = 11. Since 11 and 15 is not 15, the
            // helper gets seen bits 11, required bits 15 and the descriptor, from which it can
            // name index 2.
            throwMissingFieldException(bitField, 15, descriptor)
        }
        // These casts cannot meet an unread null, because the mask check guaranteed that every
        // element was decoded. The cast on userInfo only restates its nullable type.
        return AppsRewardTrackData(
            rewardItems as List<AdvertiserReward>,
            userProperties as UserProperties,
            deviceProperties as DeviceProperties,
            userInfo as UserInfo?
        )
    }
}
