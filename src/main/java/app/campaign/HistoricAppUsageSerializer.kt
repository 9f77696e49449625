/*
 * Encodes and decodes HistoricAppUsage as a two-element structure: a string app_name at index 0
 * and a Long foreground_time at index 1. Decoding accepts the keys in any order, tracks them in a
 * two-bit mask and fails unless both were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object HistoricAppUsageSerializer : GeneratedSerializer<HistoricAppUsage> {

    /**
     * Order fixes app_name at 0 and foreground_time at 1, matching the indices used in serialize,
     * childSerializers and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fentavio.appsprize.data.entity.HistoricAppUsage",
            HistoricAppUsageSerializer,
            2
        ).apply {
            addElement("app_name", isOptional = false)
            addElement("foreground_time", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: HistoricAppUsage) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.appName)
        compositeOutput.encodeLongElement(descriptor, 1, value.foregroundTime)

        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {

        return arrayOf(String.serializer(), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): HistoricAppUsage {

        val dec = decoder.beginStructure(descriptor)

        var appName: String? = null
        // 0L is only a starting value for the non-null Long. The mask check rejects any input
        // where foreground_time never arrived, so this value is never returned unread.
        var foregroundTime: Long = 0L


        var readAllData = false

        var bitField = 0

        do {

            when (val i = dec.decodeElementIndex(descriptor)) {

                0 -> {
                    appName = dec.decodeStringElement(descriptor, 0)
                    bitField = bitField or 1
                }

                1 -> {
                    foregroundTime = dec.decodeLongElement(descriptor, 1)
                    bitField = bitField or 2
                }

                CompositeDecoder.DECODE_DONE -> {
                    readAllData = true
                }

                else -> throw UnknownFieldException(i)
            }
        } while (!readAllData)
        dec.endStructure(descriptor)

        // Both elements are required
        if ((bitField and 3) != 3) {
            // Example: a payload with only app_name leaves the mask at 1. Since 1 and 3 is 1, not
            // 3, decoding fails here.
            throwMissingFieldException(bitField, 3, descriptor)
        }
        // appName!! cannot throw, since bit 1 guarantees that index 0 was decoded.
        return HistoricAppUsage(appName!!, foregroundTime)
    }
}
