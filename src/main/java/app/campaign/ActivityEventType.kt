/*
 * Lists the kinds of activity event, each bound to an integer code. It also declares the INT
 * descriptor that its serializer reports, so the type is written as a bare number rather than by
 * its constant name.
 */
package app.campaign

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(ActivityEventTypeSerializer::class)
enum class ActivityEventType(val code: Int) {
    None(0),
    Resumed(1),
    Paused(2);

    companion object {
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ActivityEventType", PrimitiveKind.INT)
    }
}
