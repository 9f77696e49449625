/*
 * Holds three required string identifiers for a user: an advertising id, a user id and a device
 * id, with value equality over all three. The serializer maps them to ad_id, user_id and device_id
 * and rejects input that lacks any of them.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(UserPropertiesSerializer::class)
class UserProperties(
    @SerialName("ad_id")
    val advertisingId : String,
    @SerialName("user_id")
    val userId : String,
    @SerialName("device_id")
    val deviceId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProperties) return false

        if (advertisingId != other.advertisingId) return false
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = advertisingId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserProperties(advertisingId=$advertisingId, userId=$userId, deviceId=$deviceId)"
    }
}
