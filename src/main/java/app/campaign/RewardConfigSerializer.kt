/*
 * Converts RewardConfig to and from a structured format by hand, so its five constructor values
 * travel under fixed element names and indices. The descriptor sets both. Serialize and
 * deserialize address each element by the same index, so all three places must change together.
 * Only level, seconds, points, currency and multiplier are written. Accrued and defaultMultiplier
 * never are, and millis is recomputed by the constructor from the decoded seconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object RewardConfigSerializer : KSerializer<RewardConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.fentavio.appsprize.data.entity.RewardConfig"
    ) {
        element<Int>("level", isOptional = true)
        // The wire name is seconds while the property is time; a decoded value of 30 gives time 30
        // and millis 30000.
        element<Int>("seconds", isOptional = true)
        element<Int>("points", isOptional = true)
        element<String>("currency", isOptional = true)
        element<Float?>("multiplier", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: RewardConfig) {
        encoder.encodeStructure(descriptor) {
            // Each element is skipped when it equals the constructor default, unless the format
            // asks for defaults; for example level 0 with points 50 writes only points.
            if (shouldEncodeElementDefault(descriptor, 0) || value.level != 0)
                encodeIntElement(descriptor, 0, value.level)
            if (shouldEncodeElementDefault(descriptor, 1) || value.time != 0)
                encodeIntElement(descriptor, 1, value.time)
            if (shouldEncodeElementDefault(descriptor, 2) || value.points != 0)
                encodeIntElement(descriptor, 2, value.points)
            if (shouldEncodeElementDefault(descriptor, 3) || value.currency != "")
                encodeStringElement(descriptor, 3, value.currency)
            if (shouldEncodeElementDefault(descriptor, 4) || value.multiplier != null)
                encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.multiplier)
        }
    }

    override fun deserialize(decoder: Decoder): RewardConfig = decoder.decodeStructure(descriptor) {
        // The locals start at the constructor defaults, so any element missing from the input
        // keeps its default, and an empty input yields the same values as RewardConfig().
        var level = 0
        var seconds = 0
        var points = 0
        var currency = ""
        var multiplier: Float? = null

        while (true) {
            // Elements may arrive in any order. A repeated element overwrites the earlier value,
            // and an index outside 0 to 4 throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> level = decodeIntElement(descriptor, 0)
                1 -> seconds = decodeIntElement(descriptor, 1)
                2 -> points = decodeIntElement(descriptor, 2)
                3 -> currency = decodeStringElement(descriptor, 3)
                4 -> multiplier = decodeNullableSerializableElement(descriptor, 4, Float.serializer().nullable, multiplier)
                else -> throw UnknownFieldException(index)
            }
        }

        RewardConfig(level, seconds, points, currency, multiplier)
    }
}
