/*
 * ListViewModel creates its SdkManager on the first refresh, with a config built from the
 * signed-in user, and then copies the campaigns the manager publishes into uiState. Each later
 * refresh reuses that manager and starts another tracking run. start writes the pending campaign
 * and a starting usage record into the manager's stores before opening the app.
 */
package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.AppCampaign
import com.google.firebase.auth.FirebaseAuth
import config.SdkConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import model.CampaignsResponse
import model.EventType
import model.UsageRecord
import model.deepCopy
import model.packageName
import model.pendingSince
import sdk.SdkManager
import theme.SdkTheme
import usecase.FetchIdToken

/** What the campaign list shows: the campaigns as the last tracking run published them. */
data class ListUiState(val items: List<*> = emptyList<Any?>())

/**
 * The campaign list's ViewModel: runs the SDK's campaign tracking for the signed-in user (fetch, progress from
 * usage access, rewards) and shows the campaigns it publishes; starts a campaign and opens its app or its tracking URL.
 */
class ListViewModel(private val context: Context, private val auth: FirebaseAuth = FirebaseAuth.getInstance()) : ViewModel() {
    val uiState = MutableStateFlow(ListUiState())
    val theme = SdkTheme.Default
    private var manager: SdkManager? = null

    fun refresh() {
        viewModelScope.launch {
            // If config() returns null, the manager is still created and kept, without a user id
            // or token for its requests.
            val sdk = manager ?: SdkManager(context, config()).also { created ->
                manager = created
                // The collector starts only once, together with the manager; null means no run has
                // published yet and is skipped, so the list keeps its items.
                launch { created.campaignState().campaigns.collect { if (it != null) uiState.value = ListUiState(it) } }
            }
            sdk.trackCampaigns {}
        }
    }

    /**
     * Starts [campaign]: saved as pending since now, with a usage record from now unless one exists, so the next
     * tracking run counts the app's play time from this click; then plays it.
     */
    fun start(context: Context, campaign: AppCampaign) {
        // Requires an earlier refresh, since the manager is null until then and the !! throws.
        val tracking = manager!!.rewardTrackManager
        val now = System.currentTimeMillis()
        val pending = campaign.deepCopy().apply { pendingSince = now }
        // Any saved entry for the same package is replaced, so each package keeps one pending
        // campaign.
        val saved = tracking.savedCampaigns().filter { it.packageName != campaign.packageName } + pending
        tracking.campaignStore.save(CampaignsResponse(saved))
        // An existing record is left as it is, so a repeated click does not restart the counted
        // time.
        if (tracking.loadUsageRecords().none { it.packageName == campaign.packageName }) {
            tracking.usageStore().saveRecords(listOf(UsageRecord(campaign.id, campaign.packageName, now, now, EventType.None, 0)))
        }
        play(context, campaign)
    }

    /** The installed campaign app, else the campaign's tracking URL. */
    fun play(context: Context, campaign: AppCampaign) {
        // Falls back to the tracking URL when the package has no launch intent, for example when
        // the app is not installed.
        val intent = context.packageManager.getLaunchIntentForPackage(campaign.appId)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(campaign.trackingUrl))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private suspend fun config(): SdkConfig? {
        val user = auth.currentUser ?: return null
        return FetchIdToken(auth)()?.let { SdkConfig(context.packageName, user.email, it) }
    }
}
