/*
 * Usage record whose six constructor values are serialized by AppUsageInfoSerializer. It is not a
 * data class, so equality is by identity.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Entity describing the time spent using an app.
 */
@Serializable(with = AppUsageInfoSerializer::class)
class AppUsageInfo (
    @SerialName("id")
    val id: Int,
    @SerialName("package_name")
    val packageName: String,
    @SerialName("start_ts")
    val startTs: Long,
    @SerialName("last_aggregation_ts")
    var lastAggregationTs: Long,
    @SerialName("last_event_type")
    var lastEventType: ActivityEventType,
    @SerialName("total_time")
    var totalTime: Long,
) {
    /**
     * Transient links kept only in memory; decoded instances have both set to null.
     */
    @Transient var nextUsage: AppUsageInfo? = null
    @Transient var events: List<ActivityEvent>? = null
}
