/*
 * Groups device locale, country, make, model and a string-to-string os map, all required keys for
 * DevicePropertiesSerializer.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DevicePropertiesSerializer::class)
data class DeviceProperties(
    @SerialName("locale")
    val locale: String,
    @SerialName("country")
    val country: String,
    @SerialName("make")
    val make: String,
    @SerialName("model")
    val model: String,
    @SerialName("os")
    val os: Map<String, String>
)
