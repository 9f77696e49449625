// Stand-in for minified app.campaign.B_2: the app's RewardConfig; a() is its time.
package app.campaign

fun RewardConfig.a(): Int = time
