/*
 * Pairs an app name with a Long foreground time, both required keys for
 * HistoricAppUsageSerializer.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = HistoricAppUsageSerializer::class)
data class HistoricAppUsage(
    @SerialName("app_name")
    val appName: String,
    @SerialName("foreground_time")
    val foregroundTime: Long
)
