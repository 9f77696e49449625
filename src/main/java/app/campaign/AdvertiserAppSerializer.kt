/*
 * Reads and writes AdvertiserApp with kotlinx.serialization. The descriptor fixes the element
 * order app_id, start_ts, reward, and serialize and deserialize address elements by the indices 0,
 * 1 and 2, so all three places must change together. Decoding takes elements in whatever order the
 * format reports them and records each one as a bit in a mask. It builds the object only after
 * checking that all three bits are set.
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
object AdvertiserAppSerializer : GeneratedSerializer<AdvertiserApp> {
    /**
     * The element names here, not the Kotlin property names, become the keys in encoded output.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserApp") {
        element<String>("app_id")
        element<Long>("start_ts")
        element("reward", AdvertiserRewardSerializer.descriptor)
    }

    /**
     * The order must match the descriptor's elements; the third entry delegates to the reward
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
        AdvertiserRewardSerializer
    )

    override fun serialize(encoder: Encoder, value: AdvertiserApp) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.appId)
            encodeLongElement(descriptor, 1, value.startTimestamp)
            // The reward is written as a nested structure by AdvertiserRewardSerializer.
            encodeSerializableElement(descriptor, 2, AdvertiserRewardSerializer, value.reward)
        }
    }

    override fun deserialize(decoder: Decoder): AdvertiserApp {
        return decoder.decodeStructure(descriptor) {
            // Bit 1 marks app_id, bit 2 marks start_ts and bit 4 marks reward.
            var seenFields = 0
            var appId: String? = null
            // Starts at 0 because a Long can't be null; the mask, not this value, tells whether
            // start_ts arrived.
            var startTimestamp: Long = 0
            var reward: AdvertiserReward? = null
            loop@ while (true) {
                // Elements may come in any order, for example reward before app_id. The loop ends
                // when the decoder returns DECODE_DONE, and any index outside 0..2 throws.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        appId = decodeStringElement(descriptor, index)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        startTimestamp = decodeLongElement(descriptor, index)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        // Passing the earlier reward lets a format that supports merging combine a
                        // repeated element with it.
                        reward = decodeSerializableElement(descriptor, index, AdvertiserRewardSerializer, reward)
                        seenFields = seenFields or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // All three fields are required
            if ((seenFields and 7) != 7) {
                // Example: input with only app_id and reward gives mask 1 or 4 = 5, and 5 and 7 =
                // 5, so this throws and names start_ts as missing.
                throwMissingFieldException(seenFields, 7, descriptor)
            }
            // The mask check guarantees appId and reward were assigned, so the !! assertions see
            // no null.
            AdvertiserApp(
                appId = appId!!,
                startTimestamp = startTimestamp,
                reward = reward!!,
            )
        }
    }
}
