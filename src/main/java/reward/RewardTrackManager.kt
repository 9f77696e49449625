/*
 * Keeps campaign tracking state between runs behind one object: a SharedPreferences file mapping
 * package names to a Boolean status, another mapping package names to a JSON-encoded UsageRecord,
 * the campaign cache and the UsageStatsManager. Records are written through usageStore and read
 * back with loadUsageRecords, both using the same Json instance.
 */
package reward

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import cache.CampaignStore
import kotlinx.serialization.json.Json
import model.Campaign
import model.UsageRecord

/**
 * Owns what campaign tracking keeps between runs: each campaign app's status (true = installed through a campaign
 * and tracked, false = hidden here), one usage record per tracked app, the saved campaigns, and the system's usage
 * statistics.
 */
class RewardTrackManager(context: Context, private val json: Json, val campaignStore: CampaignStore) {
    /** Holds the UsageStatsManager a query goes to. */
    class StatsQuery(val statsManager: UsageStatsManager)

    /**
     * Every Boolean entry in its file is taken as a status, keyed by package name.
     */
    class StatusStore(private val prefs: SharedPreferences) {
        /** Sets a package's status; an existing status is kept unless overwrite. */
        fun putStatus(value: Boolean, packageName: String, overwrite: Boolean) {
            // Example: with false stored, putStatus(true, pkg, false) keeps false and
            // putStatus(true, pkg, true) stores true; apply writes in the background.
            if (overwrite || !prefs.contains(packageName)) prefs.edit().putBoolean(packageName, value).apply()
        }

        /**
         * Values that are not Boolean are dropped, and an empty result comes back as null rather
         * than an empty map.
         */
        fun readStatuses(): Map<String, Boolean>? =
            prefs.all.mapNotNull { (key, value) -> (value as? Boolean)?.let { key to it } }.toMap().ifEmpty { null }
    }

    /** One serialized UsageRecord per package name. */
    inner class UsageStore(private val prefs: SharedPreferences) {
        fun preferences(): SharedPreferences = prefs

        /**
         * Records are keyed by packageName, so saving one for a package replaces the earlier
         * record; all writes go in a single apply.
         */
        fun saveRecords(records: List<UsageRecord>) {
            val editor = prefs.edit()
            for (record in records) editor.putString(record.packageName, json.encodeToString(UsageRecord.serializer(), record))
            editor.apply()
        }
    }

    private val statsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val usageStatsQuery = StatsQuery(statsManager)
    val usageEventsQuery = StatsQuery(statsManager)
    private val statuses = StatusStore(context.getSharedPreferences("appsprize_status", Context.MODE_PRIVATE))
    private val usage = UsageStore(context.getSharedPreferences("appsprize_usage", Context.MODE_PRIVATE))

    /** The records of the last tracking run. */
    var usageRecords: List<UsageRecord> = emptyList()

    fun statusStore(): StatusStore = statuses

    fun usageStore(): UsageStore = usage

    /**
     * Entries that are not strings or fail to decode are skipped, so one bad entry does not fail
     * the whole load.
     */
    fun loadUsageRecords(): List<UsageRecord> =
        usage.preferences().all.values.mapNotNull { value ->
            (value as? String)?.let { runCatching { json.decodeFromString(UsageRecord.serializer(), it) }.getOrNull() }
        }

    /**
     * A missing cache gives an empty list.
     */
    fun savedCampaigns(): List<Campaign> = campaignStore.load()?.campaigns ?: emptyList()
}
