// Stand-in for minified app.campaign.B_2: the app's RewardConfig; a() is its time.
package app.campaign

typealias B_2 = RewardConfig

fun RewardConfig.a(): Int = time
