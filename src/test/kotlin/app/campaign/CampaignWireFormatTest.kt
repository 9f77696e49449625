package app.campaign

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CampaignWireFormatTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test fun campaignsRoundTripThroughHandWrittenSerializers() {
        val wire = """{"campaigns":[{"id":7,"app_id":"com.game","app_name":"Game","tracking_url":"https://t/1",
            "reward_config":[{"level":1,"seconds":600,"points":50,"currency":"pts","multiplier":1.5}],"waiting_click_ts":99}]}"""
        val data = json.decodeFromString<AppCampaignsData>(wire)
        val campaign = data.campaigns!!.single()
        assertEquals("com.game", campaign.appId)
        assertEquals(99L, campaign.waitingClickTimestamp)
        val level = campaign.rewardConfigs.single()
        assertEquals(600, level.time)
        assertEquals(600_000L, level.millis)
        assertEquals(75, level.calculatePoints())

        val out = json.parseToJsonElement(json.encodeToString(AppCampaignsData.serializer(), data)).jsonObject
        val c = out["campaigns"]!!.jsonArray[0].jsonObject
        assertEquals(setOf("id", "app_id", "app_name", "tracking_url", "reward_config", "waiting_click_ts"), c.keys)
        assertEquals(600, c["reward_config"]!!.jsonArray[0].jsonObject["seconds"]!!.jsonPrimitive.int)
        assertEquals(data, json.decodeFromJsonElement(AppCampaignsData.serializer(), out))

        val track = AppsRewardTrackData(listOf(AdvertiserReward(2, 1200, 80)), UserProperties("ad", "u1", "d1"),
            DeviceProperties("en", "US", "Acme", "Phone", mapOf("version" to "15")), null)
        val trackJson = json.parseToJsonElement(json.encodeToString(AppsRewardTrackData.serializer(), track)).jsonObject
        assertEquals(1200, trackJson.values.first().jsonArray[0].jsonObject["total_time"]!!.jsonPrimitive.int)
        assertEquals(track.toString(), json.decodeFromJsonElement(AppsRewardTrackData.serializer(), trackJson).toString())
    }

    @Test fun requiredKeysMissingFail() {
        assertThrows(SerializationException::class.java) { json.decodeFromString<AppCampaign>("""{"id":1,"app_id":"a"}""") }
        assertThrows(SerializationException::class.java) {
            json.decodeFromString<AdvertiserApp>("""{"app_id":"a","reward":{"level":1,"total_time":2,"total_points":3}}""")
        }
        assertThrows(SerializationException::class.java) {
            json.decodeFromString<UserProperties>("""{"ad_id":"a","user_id":"u"}""")
        }
    }

    @Test fun unknownEventCodeDecodesAsNone() {
        val usage = json.decodeFromString<AppUsageInfo>(
            """{"id":1,"package_name":"p","start_ts":1,"last_aggregation_ts":2,"last_event_type":9,"total_time":3}""")
        assertEquals(ActivityEventType.None, usage.lastEventType)
        assertEquals(listOf(ActivityEventType.Resumed, ActivityEventType.Paused),
            json.decodeFromString(ListSerializer(ActivityEventType.serializer()), "[1,2]"))
    }

    @Test fun defaultsAndOptionalKeys() {
        val campaign = json.decodeFromString<AppCampaign>("""{"id":1,"app_id":"a","app_name":"A"}""")
        assertEquals(AppCampaign(1, "a", "A"), campaign)
        assertEquals("""{"id":1,"app_id":"a","app_name":"A"}""", json.encodeToString(AppCampaign.serializer(), campaign))
        assertEquals("""{"id":1,"app_id":"a","app_name":"A","description":"","tracking_url":"","icon_image_url":"","pin":false,"reward_config":[],"waiting_click_ts":null}""",
            Json { encodeDefaults = true }.encodeToString(AppCampaign.serializer(), campaign))
        assertNull(json.decodeFromString<AppCampaignsData>("{}").campaigns)
        assertEquals(RewardConfig(), json.decodeFromString<RewardConfig>("{}"))
        val apps = json.decodeFromString<AdvertiserAppsData>("""{"install_app_ids":[],"advertiser_apps":[]}""")
        assertNull(apps.user)
        assertNull(apps.device)
    }
}
