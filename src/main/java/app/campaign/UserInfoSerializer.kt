/*
 * Writes UserInfo with both elements optional and reads it back through the seenFields
 * constructor. Encoding omits the multiplier when it equals the value UserInfo would derive from
 * the factor, so decoding that output rebuilds the same multiplier. Decoding records which keys
 * were present in bits 1 and 2 and hands the mask to UserInfo rather than filling in defaults
 * itself.
 */
package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

@OptIn(InternalSerializationApi::class)
object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fentavio.appsprize.data.entity.UserInfo") {
        // Both elements are optional, so input with neither decodes without error to a null factor
        // and a null multiplier.
        element("factor", Float.serializer().descriptor, isOptional = true)
        element("rewardMultiplier", Float.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Float.serializer().nullable,
            Float.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: UserInfo) {
        encoder.encodeStructure(descriptor) {
            // A null factor is left out unless the format writes default values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.factor != null) {
                encodeNullableSerializableElement(descriptor, 0, Float.serializer(), value.factor)
            }

            // Example: factor 1.23 with multiplier 1.3 matches the derived 1.3 and is skipped,
            // while multiplier 2.0 differs and is written. A null factor with a null multiplier
            // also compares equal, so nothing is written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.rewardMultiplier != value.factor?.multipliedBy10AndRound()) {
                encodeNullableSerializableElement(descriptor, 1, Float.serializer(), value.rewardMultiplier)
            }

        }
    }

    override fun deserialize(decoder: Decoder): UserInfo {
        return decoder.decodeStructure(descriptor) {
            // Bit 1 marks factor and bit 2 marks rewardMultiplier; an element present as an
            // explicit null still sets its bit.
            var seenFields = 0
            var factor: Float? = null
            var rewardMultiplier: Float? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        factor = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Float.serializer(),
                            factor
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        rewardMultiplier = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Float.serializer(),
                            rewardMultiplier
                        )
                        seenFields = seenFields or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // There is no required-field check: every combination of bits is accepted, and the
            // constructor decides what absent elements become.
            UserInfo(
                seenFields = seenFields,
                factor = factor,
                rewardMultiplier = rewardMultiplier,
            )
        }
    }
}
