/*
 * Serializes AdvertiserAppsData as a structure of four elements: two required lists and two
 * optional nested objects. Writing always emits both lists. It emits user and device only when
 * they are non-null or when the format wants default values written. Reading collects elements in
 * any order into a four-bit mask and demands only the two list bits. User and device stay null
 * when they are absent.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdvertiserAppsDataSerializer : GeneratedSerializer<AdvertiserAppsData> {
    /**
     * isOptional lets user and device be missing from the input without a decoding error; the two
     * lists have no such allowance.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserAppsData") {
        element("install_app_ids", ListSerializer(String.serializer()).descriptor, isOptional = false)
        element("advertiser_apps", ListSerializer(AdvertiserAppSerializer).descriptor, isOptional = false)
        element("user", UserPropertiesSerializer.descriptor, isOptional = true)
        element("device", DevicePropertiesSerializer.descriptor, isOptional = true)
    }

    /**
     * The user and device serializers are wrapped as nullable because those properties accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(String.serializer()),
        ListSerializer(AdvertiserAppSerializer),
        UserPropertiesSerializer.nullable,
        DevicePropertiesSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: AdvertiserAppsData) {
        encoder.encodeStructure(descriptor) {
            // Each list is written item by item with its element serializer; an empty list is
            // still written, as an empty collection.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(String.serializer()),
                value.installAppIds
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(AdvertiserAppSerializer),
                value.advertiserApps
            )
            // A null user is skipped entirely unless shouldEncodeElementDefault reports that the
            // format writes default values. In that case an explicit null is written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.user != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    UserPropertiesSerializer,
                    value.user
                )
            }

            // Same rule as for user: by default, a null device is left out of the output.
            if (shouldEncodeElementDefault(descriptor, 3) || value.device != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    DevicePropertiesSerializer,
                    value.device
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): AdvertiserAppsData {
        return decoder.decodeStructure(descriptor) {
            // Bit 1 marks install_app_ids, 2 advertiser_apps, 4 user and 8 device.
            var seenFields = 0
            var installAppIds: List<String>? = null
            var advertiserApps: List<AdvertiserApp>? = null
            var user: UserProperties? = null
            var device: DeviceProperties? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Passing the list read so far lets a format that supports merging combine
                        // a repeated element with it.
                        installAppIds = decodeSerializableElement(
                            descriptor, index,
                            ListSerializer(String.serializer()),
                            installAppIds
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        advertiserApps = decodeSerializableElement(
                            descriptor, index,
                            ListSerializer(AdvertiserAppSerializer),
                            advertiserApps
                        )
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        // The element may decode to an explicit null. Its bit is set either way,
                        // so bits 4 and 8 record that the key was present, not that the value is
                        // non-null.
                        user = decodeNullableSerializableElement(
                            descriptor, index,
                            UserPropertiesSerializer,
                            user
                        )
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        device = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            DevicePropertiesSerializer,
                            device
                        )
                        seenFields = seenFields or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // install_app_ids and advertiser_apps are required
            if ((seenFields and 3) != 3) {
                // Mask 3 covers only the two lists. Example: user, device and install_app_ids
                // alone give mask 13, and 13 and 3 = 1, so advertiser_apps is reported missing. A
                // mask of exactly 3 passes, with user and device left null.
                throwMissingFieldException(seenFields, 3, descriptor)
            }
            // User and device pass through as read, and are null when their elements never
            // appeared.
            AdvertiserAppsData(
                installAppIds = installAppIds!!,
                advertiserApps = advertiserApps!!,
                user = user,
                device = device
            )
        }
    }
}
