/*
 * Serializes UserProperties as a structure of three string elements at indices 0, 1 and 2.
 * Encoding writes every element. Decoding gathers the elements in any order into a three-bit mask
 * and throws a missing-field error unless all three bits are set. Only then does it build the
 * object.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserPropertiesSerializer : GeneratedSerializer<UserProperties> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.UserProperties") {
        // The order here fixes the indices: ad_id 0, user_id 1, device_id 2.
        element<String>("ad_id")
        element<String>("user_id")
        element<String>("device_id")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: UserProperties) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.advertisingId)
            encodeStringElement(descriptor, 1, value.userId)
            encodeStringElement(descriptor, 2, value.deviceId)
        }
    }

    override fun deserialize(decoder: Decoder): UserProperties {
        return decoder.decodeStructure(descriptor) {
            // Bit 1 marks ad_id, bit 2 marks user_id and bit 4 marks device_id.
            var seenFields = 0
            var advertisingId: String? = null
            var userId: String? = null
            var deviceId: String? = null
            loop@ while (true) {
                // A repeated element overwrites the earlier value, and an index outside 0..2
                // throws.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        advertisingId = decodeStringElement(descriptor, index)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        userId = decodeStringElement(descriptor, index)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        deviceId = decodeStringElement(descriptor, index)
                        seenFields = seenFields or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // All three fields are required
            if ((seenFields and 7) != 7) {
                // Example: input with only user_id and device_id gives mask 6, and 6 and 7 = 6, so
                // this throws and names ad_id as missing.
                throwMissingFieldException(seenFields, 7, descriptor)
            }
            // The mask check guarantees all three values were assigned before the !! assertions
            // run.
            UserProperties(
                advertisingId = advertisingId!!,
                userId = userId!!,
                deviceId = deviceId!!,
            )
        }
    }
}
