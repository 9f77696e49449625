// Stands for Firebase's firebase-encoders-json: JsonDataEncoderBuilder's settings (EncoderConfig) and the
// package-private JsonValueObjectEncoderContext (JsonEncoderContext), writing through android.util.JsonWriter.
package app.json

import android.util.JsonWriter
import android.util.Base64
import java.io.Writer

/** ObjectEncoder: writes the fields of one object through ctx.add(name, value). */
fun interface ObjectEncoder {
    fun encode(obj: Any, ctx: JsonEncoderContext)
}

/** ValueEncoder: writes one object as a single value through ctx.add(value). */
fun interface ValueEncoder {
    fun encode(obj: Any, ctx: JsonEncoderContext)
}

class EncodingException(message: String) : RuntimeException(message)

class EncoderConfig {
    val objectEncoders = HashMap<Class<*>, ObjectEncoder>()
    val valueEncoders = HashMap<Class<*>, ValueEncoder>()
    var fallbackEncoder = ObjectEncoder { o, _ ->
        throw EncodingException("Couldn't find encoder for type " + o.javaClass.canonicalName)
    }
    var ignoreNulls = false
}

class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNulls: Boolean,
) {
    val jsonWriter = JsonWriter(writer)

    fun add(name: String, value: Any?): JsonEncoderContext {
        if (value == null && ignoreNulls) return this
        jsonWriter.name(name)
        return add(value)
    }

    fun add(o: Any?): JsonEncoderContext {
        // Arrays of Int, Long, Double or Boolean fall to the fallback encoder here;
        // firebase-encoders-json writes them as JSON arrays.
        when (o) {
            null -> jsonWriter.nullValue()
            is Number -> jsonWriter.value(o)
            is Boolean -> jsonWriter.value(o)
            is String -> jsonWriter.value(o)
            is ByteArray -> jsonWriter.value(Base64.encodeToString(o, Base64.NO_WRAP))
            is Array<*> -> addAll(o.asList())
            is Collection<*> -> addAll(o)
            is Map<*, *> -> {
                // Keys go through toString(); firebase-encoders-json accepts only String keys and
                // throws EncodingException for others.
                jsonWriter.beginObject()
                for ((k, v) in o) add(k.toString(), v)
                jsonWriter.endObject()
            }
            else -> {
                val objectEncoder = objectEncoders[o.javaClass]
                val valueEncoder = valueEncoders[o.javaClass]
                when {
                    objectEncoder != null -> addObject(objectEncoder, o)
                    valueEncoder != null -> valueEncoder.encode(o, this)
                    o is Enum<*> -> jsonWriter.value(o.name)
                    else -> addObject(fallbackEncoder, o)
                }
            }
        }
        return this
    }

    private fun addAll(items: Collection<*>) {
        jsonWriter.beginArray()
        for (item in items) add(item)
        jsonWriter.endArray()
    }

    private fun addObject(encoder: ObjectEncoder, o: Any) {
        jsonWriter.beginObject()
        encoder.encode(o, this)
        jsonWriter.endObject()
    }

    fun close() = jsonWriter.flush()
}
