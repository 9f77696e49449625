/*
 * Reads and writes AdvertiserReward as three integer elements: level, total_time and total_points,
 * at indices 0, 1 and 2. Encoding writes all three every time. Decoding accepts the elements in
 * any order but keeps no record of which ones were seen, so there is no missing-field check. Any
 * element absent from the input is left at 0.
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

@OptIn(InternalSerializationApi::class)
object AdvertiserRewardSerializer : GeneratedSerializer<AdvertiserReward> {
    /**
     * The order here fixes the indices that serialize and deserialize use: level 0, total_time 1,
     * total_points 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.AdvertiserReward") {
        element<Int>("level")
        element<Int>("total_time")
        element<Int>("total_points")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
    )

    override fun serialize(encoder: Encoder, value: AdvertiserReward) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.level)
            encodeIntElement(descriptor, 1, value.totalTime)
            encodeIntElement(descriptor, 2, value.totalPoints)
        }
    }

    override fun deserialize(decoder: Decoder): AdvertiserReward {
        return decoder.decodeStructure(descriptor) {
            // These zeros remain for any element the input omits. For example, input holding only
            // level 3 yields level 3, totalTime 0 and totalPoints 0.
            var level: Int = 0
            var totalTime: Int = 0
            var totalPoints: Int = 0
            loop@ while (true) {
                // An index beyond 2 throws SerializationException; a repeated element overwrites
                // the earlier one, so the last one wins.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> level = decodeIntElement(descriptor, index)
                    1 -> totalTime = decodeIntElement(descriptor, index)
                    2 -> totalPoints = decodeIntElement(descriptor, index)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            AdvertiserReward(
                level = level,
                totalTime = totalTime,
                totalPoints = totalPoints,
            )
        }
    }
}
