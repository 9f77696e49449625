// Stand-in for minified c3.k_2: the app's AppCampaign, with the fields the code reads under minified names
// (j = currentReward, h = rewardConfigs, f = iconImageUrl, c = appName), and of the reward item
// (h = reward) and reward config (f = millis) reached through it.
package c3

import app.campaign.AppCampaign
import app.campaign.AppRewardItem
import app.campaign.RewardConfig

val AppCampaign.j: AppRewardItem? get() = currentReward
val AppCampaign.h: List<RewardConfig> get() = rewardConfigs
val AppCampaign.f: String get() = iconImageUrl
val AppCampaign.c: String get() = appName
val AppRewardItem.h: RewardConfig? get() = reward
val RewardConfig.f: Long get() = millis
