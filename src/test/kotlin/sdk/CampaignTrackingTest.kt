/*
 * Runs SdkManager's campaign tracking under Robolectric against a local HTTP server that has the
 * SdkEndpoints handlers. Each test first posts campaigns to the server. It then seeds stored usage
 * records and usage-stats events through Robolectric's UsageStatsManager shadow, runs tracking and
 * blocks on a latch until the tracking callback fires. The checks read the manager's campaign
 * state, the records and campaigns it saved, and the points SdkEndpoints holds for the user. The
 * decoder tests instead hand BranchLambda an id and a Result body, and collect whatever its
 * callbacks receive.
 */
package sdk

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import apiserver.SdkEndpoints
import app.campaign.AppCampaign
import app.campaign.RewardConfig
import app.compose.content.BranchLambda
import app.compose.content.S_2
import app.compose.content.o_2
import com.sun.net.httpserver.HttpServer
import config.SdkConfig
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import model.AppCampaignsResponse
import model.CampaignsResponse
import model.EventType
import model.UsageRecord
import model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class CampaignTrackingTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var manager: SdkManager
    /**
     * A getter rather than a stored value, so each use looks up the shadow of the
     * UsageStatsManager that the context returns at that moment.
     */
    private val usage get() = shadowOf(context.getSystemService(UsageStatsManager::class.java))

    @Before fun start() {
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port; a backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        SdkEndpoints.register(server)
        server.start()
        // Set after the server starts, since the port is only known then, and before the manager
        // below is built; the trailing slash lets paths be appended directly.
        System.setProperty("giftgalaxy.api.url", "http://localhost:${server.address.port}/")
        // The user id carries System.nanoTime, so each test has its own user and the points
        // SdkEndpoints counts per user do not mix between tests.
        manager = SdkManager(context, SdkConfig("key", "u-${System.nanoTime()}", "token"))
    }

    @After fun stop() {
        // A delay of 0 stops the server at once; clearing the property keeps a later test from
        // pointing at this stopped port.
        server.stop(0)
        System.clearProperty("giftgalaxy.api.url")
    }

    /**
     * Posts JSON to the SDK path of the local server and closes the response without reading its
     * status, so a rejected post only shows up through the later assertions.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url("http://localhost:${server.address.port}/playtime/sdk/v1.0/$path")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Gives the package a yearly usage-stats entry that covers the last day and ends one
     * millisecond ago, then adds each (time, event type) pair as a usage event in the given order.
     */
    private fun used(pkg: String, vararg events: Pair<Long, Int>) {
        val now = System.currentTimeMillis()
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(pkg).setFirstTimeStamp(now - 86_400_000).setLastTimeStamp(now - 1).build())
        for ((time, type) in events) usage.addEvent(pkg, time, type)
    }

    /**
     * Seeds one stored record whose creation and last-update times are both lastUpdate, with no
     * last event and a total of 0; tracking counts usage from that last update.
     */
    private fun record(id: Int, pkg: String, lastUpdate: Long) =
        manager.rewardTrackManager.usageStore().saveRecords(listOf(UsageRecord(id, pkg, lastUpdate, lastUpdate, EventType.None, 0)))

    /**
     * Waits up to 20 seconds for the tracking callback; on timeout the assertion fails the test
     * instead of leaving it hanging.
     */
    private fun track() {
        val done = CountDownLatch(1)
        manager.trackCampaigns { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    @Test fun trackingGivesSessionTimeAndPostsACompletedLevelOnce() {
        // Level 1 needs 2 seconds for 10 points; level 2 needs 600 seconds for 50.
        post("campaigns", """{"app_id":"com.game","app_name":"Game","reward_config":[{"level":1,"seconds":2,"points":10},{"level":2,"seconds":600,"points":50}]}""")
        val now = System.currentTimeMillis()
        record(1, "com.game", now - 4000)
        // Trace: counting starts at the record's last update, now - 4000. The resume at now - 3000
        // and the pause at now - 1000 give 2000 ms of use, exactly level 1's 2 seconds.
        used("com.game", now - 3000 to UsageEvents.Event.ACTIVITY_RESUMED, now - 1000 to UsageEvents.Event.ACTIVITY_PAUSED)

        track()
        // single fails the test if the campaign is missing from the state or appears in it twice.
        val campaign = manager.campaignState().campaigns.value!!.single { it.appId == "com.game" }
        val progress = campaign.currentReward!!
        assertEquals(2000L, progress.totalTime)
        assertEquals(2000L, progress.rewardTime)
        assertEquals(listOf(1), progress.completedLevels.map { it.level })
        // All 2000 ms went to level 1, so level 2 is current with nothing accrued yet, and only
        // level 1's 10 points reach the server.
        assertEquals(2, progress.reward!!.level)
        assertEquals(0L, progress.reward!!.accrued)
        assertEquals(10, SdkEndpoints.pointsOf(manager.config!!.userId))
        // The saved record keeps the 2000 ms total and the pause as its last event, which is what
        // the next tracking run starts from.
        val saved = manager.rewardTrackManager.loadUsageRecords().single()
        assertEquals(2000L, saved.totalTime)
        assertEquals(EventType.Paused, saved.lastEventType)
        assertEquals("com.game", manager.rewardTrackManager.savedCampaigns().single().appId)

        // Level 1 ended exactly at the total that this refresh (with no new time) starts from: not completed again.
        track()
        assertTrue(manager.campaignState().campaigns.value!!.single { it.appId == "com.game" }.currentReward!!.completedLevels.isEmpty())
        // The server total stays at 10, so level 1's points were posted only once.
        assertEquals(10, SdkEndpoints.pointsOf(manager.config!!.userId))
    }

    @Test fun installNotificationGoesToTheUsersOtherHosts() {
        // A second manager for the same user, built through a package context, so the two act as
        // separate hosts that share one config.
        val other = SdkManager(context.createPackageContext(context.packageName, 0), manager.config)
        post("campaigns", """{"app_id":"com.shop","app_name":"Shop"}""")
        val fetched = CountDownLatch(1)
        // Another host of the same user asks for campaigns, so the server knows it.
        other.networkManager.request("https://api.rewards.example/playtime/sdk/v1.0/campaigns?app_id=com.other.host&user_id=${manager.config!!.userId}",
            0, null, emptyMap()) { fetched.countDown() }
        // Waiting here orders the two calls: the other host is known to the server before
        // notifyInstall runs.
        assertTrue(fetched.await(10, TimeUnit.SECONDS))
        val done = CountDownLatch(1)
        manager.notifyInstall(AppCampaign(1, "com.shop", "Shop")) { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // single also checks that exactly one broadcast went out, and that it went to the host
        // that asked for campaigns.
        val sent = shadowOf(context).broadcastIntents.single()
        assertEquals("com.other.host", sent.`package`)
        assertEquals(arrayListOf("com.shop"), sent.getStringArrayListExtra("package_ids"))
    }

    private fun decode(id: Int, body: Result<String>, success: (Any?) -> Any?, failure: (Any?) -> Any?) =
        BranchLambda(manager.networkManager, success, failure, id).invoke(body)

    @Test fun campaignsDecoder() {
        val got = mutableListOf<Any?>()
        // Both callbacks append to the same list, so the index of each entry records the order of
        // the calls: success first, then failure.
        decode(13, Result.success("""{"campaigns":[{"id":3,"app_id":"a","app_name":"A"}]}"""), e_2 { got += it }, e_2 { got += it })
        decode(13, Result.failure(Exception("down")), e_2 { got += it }, e_2 { got += it })
        assertEquals("a", (got[0] as CampaignsResponse).campaigns!!.single().appId)
        // For id 13 a failure yields the label, then "failed:", then the exception's toString,
        // with no space between them.
        assertEquals("FetchAppCampaigns: failed:java.lang.Exception: down", got[1])
    }

    @Test fun appCampaignsDecoder() {
        val got = mutableListOf<Any?>()
        // For id 14 the apps array reaches the callback as a plain list of strings.
        decode(14, Result.success("""{"apps":["h1"]}"""), S_2(14, { x: Any? -> got += x }, null), o_2({ x: Any? -> got += x }, 19))
        // A body that is not JSON goes to the failure path, whose text starts with the same label
        // as for id 13.
        decode(14, Result.success("not json"), S_2(14, { x: Any? -> got += x }, null), o_2({ x: Any? -> got += x }, 19))
        assertEquals(listOf("h1"), got[0])
        assertTrue((got[1] as String).startsWith("FetchAppCampaigns: failed:"))
    }

    @Test fun userDecoder() {
        val got = mutableListOf<Any?>()
        decode(15, Result.success("""{"factor":1.25}"""), f_2 { got += it }, f_2 { got += it })
        decode(15, Result.failure(Exception("401")), f_2 { got += it }, f_2 { got += it })
        // The factor 1.25 comes back as a multiplier of 1.3f, so the value is not passed through
        // unchanged.
        assertEquals(1.3f, (got[0] as User).rewardMultiplier)
        assertEquals("FetchUser: failed:java.lang.Exception: 401", got[1])
    }

    @Test fun rewardDecoder() {
        val got = mutableListOf<Any?>()
        decode(16, Result.success("""{"approve_ids":["a"],"blocked_ids":["b"]}"""), S_2(21, null, { x: Any? -> got += x }), o_2({ x: Any? -> got += x }, 19))
        decode(16, Result.failure(Exception("500")), S_2(21, null, { x: Any? -> got += x }), o_2({ x: Any? -> got += x }, 19))
        // The parsed response is checked through its toString, which lists the approved and
        // blocked packages.
        assertEquals("RewardTrackResponse(approvedPackages=[a], blockedPackages=[b])", got[0].toString())
        // Here the expected text has a space after "failed:", unlike ids 13 and 15, so each id's
        // format has to be matched as it is.
        assertEquals("TrackAppRewards: failed: java.lang.Exception: 500", got[1])
    }

    @Test fun trackingRules() {
        var doneCalls = 0
        // Invoked with null, the branch still calls the done callback once.
        BranchLambda(manager, null, b2.t_2 { doneCalls++ }).invoke(null)
        assertEquals(1, doneCalls)

        val now = System.currentTimeMillis()
        // With this status stored, com.hidden is left out of the campaign state, as the key check
        // below shows.
        manager.rewardTrackManager.statusStore().putStatus(false, "com.hidden", true)
        record(5, "com.late", now - 2000)
        // The resume before the start time (the record's last update) is ignored, so the pause counts from the start.
        used("com.late", now - 10_000 to UsageEvents.Event.ACTIVITY_RESUMED, now - 1000 to UsageEvents.Event.ACTIVITY_PAUSED)
        val campaigns = listOf(
            AppCampaign(1, "com.hidden", "Hidden"),
            AppCampaign(2, "com.old", "Old", waitingClickTimestamp = now - 2 * 3_600_000),
            AppCampaign(3, "com.new", "New", waitingClickTimestamp = now - 60_000),
            AppCampaign(5, "com.late", "Late", rewardConfigs = listOf(RewardConfig(1, 60, 10)))
        )
        BranchLambda(manager, null, b2.t_2 { doneCalls++ }).invoke(CampaignsResponse(campaigns))
        // The count rises to 2, so each invocation runs the done callback once.
        assertEquals(2, doneCalls)
        val state = manager.campaignState().campaigns.value!!.associateBy { it.appId }
        assertEquals(setOf("com.old", "com.new", "com.late"), state.keys)
        assertNull(state["com.old"]!!.waitingClickTimestamp)
        assertEquals(now - 60_000, state["com.new"]!!.waitingClickTimestamp)
        assertEquals(1000L, state["com.late"]!!.currentReward!!.totalTime)
        // Of the three campaigns kept in the state, com.old, whose click was cleared, is not
        // saved.
        assertEquals(setOf("com.new", "com.late"), manager.rewardTrackManager.savedCampaigns().map { it.appId }.toSet())
    }
}
