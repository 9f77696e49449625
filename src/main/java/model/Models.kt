/*
 * Lets SDK code use its own names for app.campaign types. Each typealias names the same class, and
 * each extension property forwards to a member, so reads and writes go straight to the entity and
 * no state lives here. RewardRequest builds the reward report: for every progress, one
 * AdvertiserReward per completed level, each carrying the app's total time in whole seconds. A
 * progress with totalTime 95500 and levels 1 and 2 done gives two rewards of 95 seconds each; a
 * progress with no completed level adds nothing.
 */
package model

import app.campaign.ActivityEvent
import app.campaign.ActivityEventType
import app.campaign.AdvertiserReward
import app.campaign.AppCampaign
import app.campaign.AppCampaignsData
import app.campaign.AppRewardItem
import app.campaign.AppUsageInfo
import app.campaign.AppsRewardTrackData
import app.campaign.DeviceProperties
import app.campaign.RewardAppData
import app.campaign.RewardConfig
import app.campaign.UserInfo
import app.campaign.UserProperties

// The SDK's model names, joined to the app.campaign entities they are (same shapes, other member names).

typealias Campaign = AppCampaign
/**
 * Aliases create no new types: a CampaignsResponse value is an AppCampaignsData, so either name
 * works at any call site.
 */
typealias CampaignsResponse = AppCampaignsData
typealias Level = RewardConfig
typealias Progress = AppRewardItem
typealias UsageRecord = AppUsageInfo
typealias UsageEvent = ActivityEvent
typealias EventType = ActivityEventType
typealias User = UserInfo
typealias SdkInfo = UserProperties
typealias DeviceInfo = DeviceProperties
typealias RewardRequest = AppsRewardTrackData
typealias AppCampaignsResponse = RewardAppData
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias RewardResponse = app.campaign.RewardTrackResponse

/** One foreground span of an app, from a resume to the pause that ends it. */
data class Session(val start: Long, val end: Long)

/**
 * deepCopy is only another name for copyWithRewards.
 */
fun AppCampaign.deepCopy(): AppCampaign = copyWithRewards()
val AppCampaign.packageName: String get() = appId
val AppCampaign.levels: List<RewardConfig> get() = rewardConfigs
val AppCampaign.title: String get() = appName
/**
 * Extension properties have no backing field: setting progress sets currentReward on the campaign
 * itself.
 */
var AppCampaign.progress: AppRewardItem?
    get() = currentReward
    set(value) { currentReward = value }
var AppCampaign.pendingSince: Long?
    get() = waitingClickTimestamp
    set(value) { waitingClickTimestamp = value }

val RewardConfig.duration: Long get() = millis
/**
 * Writing progress writes accrued on the level object, so every holder of that RewardConfig sees
 * the change.
 */
var RewardConfig.progress: Long
    get() = accrued
    set(value) { accrued = value }
var RewardConfig.earnedMultiplier: Float?
    get() = defaultMultiplier
    set(value) { defaultMultiplier = value }

val AppRewardItem.gainedTime: Long get() = rewardTime
var AppRewardItem.current: RewardConfig?
    get() = reward
    set(value) { reward = value }
var AppRewardItem.completed: List<RewardConfig>
    get() = completedLevels
    set(value) { completedLevels = value }
var AppRewardItem.title: String
    get() = appName
    set(value) { appName = value }

var AppUsageInfo.lastUpdate: Long
    get() = lastAggregationTs
    set(value) { lastAggregationTs = value }
var AppUsageInfo.lastEvent: ActivityEventType
    get() = lastEventType
    set(value) { lastEventType = value }
var AppUsageInfo.previous: AppUsageInfo?
    get() = nextUsage
    set(value) { nextUsage = value }
val AppUsageInfo.createdAt: Long get() = startTs

val ActivityEvent.type: ActivityEventType get() = eventType

val UserInfo.multiplier: Float? get() = rewardMultiplier

/**
 * The reward request for the progresses with completed levels: one reward per completed level (its number, the app's
 * total time in seconds and the level's points with its multiplier).
 */
fun RewardRequest(progresses: List<AppRewardItem>, info: UserProperties, device: DeviceProperties, user: UserInfo?) =
    AppsRewardTrackData(
        progresses.flatMap { p -> p.completedLevels.map { AdvertiserReward(it.level, (p.totalTime / 1000).toInt(), it.calculatePoints()) } },
        info, device, user
    )
