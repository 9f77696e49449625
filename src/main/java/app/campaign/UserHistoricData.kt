/*
 * Holds app usage history as three required lists: week, month and year.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable(with = UserHistoricDataSerializer::class)
internal data class UserHistoricData(
    val week: List<HistoricAppUsage>,
    val month: List<HistoricAppUsage>,
    val year: List<HistoricAppUsage>
)
