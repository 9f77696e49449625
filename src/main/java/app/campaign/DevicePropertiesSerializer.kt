/*
 * Encodes and decodes DeviceProperties as a five-element structure: four strings at indices 0 to 3
 * and a map of string keys to string values at index 4. serialize writes the elements in index
 * order. deserialize accepts them in any order, collects them into nullable locals and builds the
 * object only after every key has been seen. The descriptor and childSerializers must list the
 * same five elements in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.campaign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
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
object DevicePropertiesSerializer : GeneratedSerializer<DeviceProperties> {

    /**
     * Indices follow this order: locale 0, country 1, make 2, model 3, os 4. All are required, so
     * none may be absent on decode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.fentavio.appsprize.data.entity.DeviceProperties",
            DevicePropertiesSerializer,
            5
        ).apply {
            addElement("locale", isOptional = false)
            addElement("country", isOptional = false)
            addElement("make", isOptional = false)
            addElement("model", isOptional = false)
            addElement("os", isOptional = false)
        }

    /**
     * The four strings use the primitive encodeStringElement calls. Only the map needs a full
     * serializer.
     */
    override fun serialize(encoder: Encoder, value: DeviceProperties) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.locale)
        compositeOutput.encodeStringElement(descriptor, 1, value.country)
        compositeOutput.encodeStringElement(descriptor, 2, value.make)
        compositeOutput.encodeStringElement(descriptor, 3, value.model)

        compositeOutput.encodeSerializableElement(
            descriptor,
            4,
            MapSerializer(String.serializer(), String.serializer()),
            value.os
        )

        compositeOutput.endStructure(descriptor)
    }

    /**
     * Entry positions match the descriptor indices, because the descriptor, built with this
     * object, draws its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {

        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            MapSerializer(String.serializer(), String.serializer())
        )
    }

    override fun deserialize(decoder: Decoder): DeviceProperties {

        val dec = decoder.beginStructure(descriptor)

        // Each local stays null until its key is read; bitField records which keys were read.
        var locale: String? = null
        var country: String? = null
        var make: String? = null
        var model: String? = null
        var os: Map<String, String>? = null


        var readAllData = false

        var bitField = 0

        // Keys may arrive in any order. The loop runs until DECODE_DONE and throws
        // UnknownFieldException on any other index above 4.
        do {

            when (val i = dec.decodeElementIndex(descriptor)) {

                0 -> {
                    locale = dec.decodeStringElement(descriptor, 0)
                    bitField = bitField or 1
                }

                1 -> {
                    country = dec.decodeStringElement(descriptor, 1)
                    bitField = bitField or 2
                }

                2 -> {
                    make = dec.decodeStringElement(descriptor, 2)
                    bitField = bitField or 4
                }

                3 -> {
                    model = dec.decodeStringElement(descriptor, 3)
                    bitField = bitField or 8
                }

                4 -> {
                    // A repeated os key is decoded again with the earlier map passed in as the
                    // previous value, and its bit is simply set again.
                    os = dec.decodeSerializableElement(
                        descriptor,
                        4,
                        MapSerializer(
                            String.serializer(),
                            String.serializer()
                        ),
                        os
                    )
                    // The full mask is 1+2+4+8+16 = 31. For example, without model the mask ends
                    // at 23, and 23 and 31 is 23, so the check below fails.
                    bitField = bitField or 16
                }

                CompositeDecoder.DECODE_DONE -> {
                    readAllData = true
                }

                else -> throw UnknownFieldException(i)
            }
        } while (!readAllData)
        dec.endStructure(descriptor)

        // All five bits must be set: a missing key is reported by name, so the `!!` below cannot throw.
        if ((bitField and 31) != 31) throwMissingFieldException(bitField, 31, descriptor)
        return DeviceProperties(
            locale!!, country!!, make!!, model!!, os!!
        )
    }
}
