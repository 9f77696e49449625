/*
 * Persists the campaign list between runs: save encodes the whole response and replaces the stored
 * document, writing in the background through apply, and load decodes it again.
 */
package cache

import android.content.Context
import kotlinx.serialization.json.Json
import model.CampaignsResponse

/** Keeps the campaigns that have progress or a pending click, as one JSON document in the SDK's preferences. */
class CampaignStore(context: Context, private val json: Json) {
    private val prefs = context.getSharedPreferences("appsprize_campaigns", Context.MODE_PRIVATE)

    fun save(response: CampaignsResponse) {
        prefs.edit().putString(KEY, json.encodeToString(CampaignsResponse.serializer(), response)).apply()
    }

    /**
     * Returns null when nothing was saved or the stored JSON no longer decodes, instead of
     * throwing.
     */
    fun load(): CampaignsResponse? =
        prefs.getString(KEY, null)?.let { runCatching { json.decodeFromString(CampaignsResponse.serializer(), it) }.getOrNull() }

    private companion object {
        const val KEY = "campaigns"
    }
}
