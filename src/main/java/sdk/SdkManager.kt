/*
 * Builds the SDK's networking, tracking storage and published campaign state around one Json
 * instance. Every request goes to the same base with the app and user ids as query parameters and
 * the config token as the Authorization header. trackCampaigns chains two requests, the user first
 * and then the campaigns, logging each failure and carrying on with null.
 */
package sdk

import android.content.Context
import app.compose.content.BranchLambda
import app.compose.content.S_2
import app.compose.content.o_2
import cache.CampaignStore
import config.SdkConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import logging.Logger
import model.Campaign
import model.CampaignsResponse
import model.User
import network.NetworkManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import reward.RewardTrackManager

/** The published campaigns (null until the first tracking run ends). */
class CampaignState {
    val campaigns = MutableStateFlow<List<Campaign>?>(null)
}

/**
 * The campaign SDK's entry: fetches the user and the campaigns, runs campaign tracking (BranchLambda case 11) and
 * tells the other SDK hosts about a campaign app installed here (cases 14 and 10).
 */
class SdkManager(val context: Context, val config: SdkConfig?) {
    /**
     * ignoreUnknownKeys lets responses carry fields that the models do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }
    val networkManager = NetworkManager(json, config)
    val rewardTrackManager = RewardTrackManager(context, json, CampaignStore(context, json))
    private val state = CampaignState()

    fun campaignState(): CampaignState = state

    fun fetchUser(onSuccess: (User) -> Unit, onFailure: (String) -> Unit) =
        networkManager.request(url("user"), 0, null, headers(), BranchLambda(networkManager, f_2 { onSuccess(it as User) }, f_2 { onFailure(it as String) }, 15))

    fun fetchCampaigns(onSuccess: (CampaignsResponse) -> Unit, onFailure: (String) -> Unit) =
        networkManager.request(url("campaigns"), 0, null, headers(), BranchLambda(networkManager, e_2 { onSuccess(it as CampaignsResponse) }, e_2 { onFailure(it as String) }, 13))

    /** Fetches the user (its multiplier) and the campaigns, then tracks; a failed fetch ends the run with onDone. */
    fun trackCampaigns(onDone: () -> Unit) {
        val done = b2.t_2 { onDone() }
        val track = { user: User? ->
            fetchCampaigns({ BranchLambda(this, user, done).invoke(it) }, { Logger.log(it); BranchLambda(this, user, done).invoke(null) })
        }
        // The campaign fetch follows whether the user fetch succeeds or fails, receiving the user
        // or null, and a failed campaign fetch still goes on with null and the same done.
        fetchUser({ track(it) }, { Logger.log(it); track(null) })
    }

    /** Sends the campaign's package name to every other host app of the user's campaigns. */
    fun notifyInstall(campaign: Campaign, onDone: () -> Unit) {
        val done = b2.t_2 { onDone() }
        val notify = BranchLambda(done, this, campaign, 10)
        networkManager.request(url("apps"), 0, null, headers(), BranchLambda(networkManager, S_2(14, notify, null), o_2({ _: Any? -> done() }, 19), 14))
    }

    /**
     * Example: url("user") gives the base followed by user?app_id=<package>&user_id=<id>, and a
     * missing config sends an empty user_id.
     */
    private fun url(path: String): String =
        "$BASE_URL$path".toHttpUrl().newBuilder()
            .addQueryParameter("app_id", context.packageName)
            .addQueryParameter("user_id", config?.userId.orEmpty())
            .build().toString()

    /**
     * Without a config, no Authorization header is sent.
     */
    private fun headers(): Map<String, String> = config?.let { mapOf("Authorization" to it.token) } ?: emptyMap()

    companion object {
        const val BASE_URL = "https://api.rewards.example/playtime/sdk/v1.0/"
    }
}
