// Stand-in for the campaign SDK's API server (the placeholder host api.rewards.example, path /playtime/sdk/v1.0/):
// campaigns (POST adds one, GET lists the active ones and records the asking host app), apps (the user's host apps
// other than the asker), user (its multiplier, from its rewarded apps), reward (credits completed levels). State is in
// memory; every answer is computed from it and the request.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

object SdkEndpoints {
    private const val BASE = "/playtime/sdk/v1.0/"
    private val campaigns = mutableListOf<JSONObject>()
    private val hostsByUser = mutableMapOf<String, MutableSet<String>>()
    private val rewardedApps = mutableMapOf<String, MutableSet<String>>()
    private val points = mutableMapOf<String, Int>()

    /** Points credited so far to a user. */
    @Synchronized fun pointsOf(userId: String): Int = points[userId] ?: 0

    fun register(http: HttpServer) {
        http.createContext(BASE + "campaigns") { ex -> answer(ex) { campaigns(ex) } }
        http.createContext(BASE + "apps") { ex -> answer(ex) { apps(ex) } }
        http.createContext(BASE + "user") { ex -> answer(ex) { user(ex) } }
        http.createContext(BASE + "reward") { ex -> answer(ex) { reward(ex) } }
    }

    @Synchronized private fun campaigns(ex: HttpExchange): Pair<Int, JSONObject> {
        if (ex.requestMethod == "POST") {
            val campaign = JSONObject(body(ex))
            if (!campaign.has("app_id") || !campaign.has("app_name")) return 400 to JSONObject().put("error", "app_id and app_name required")
            campaign.put("id", campaigns.size + 1)
            campaigns.removeAll { it.getString("app_id") == campaign.getString("app_id") }
            campaigns.add(campaign)
            return 200 to campaign
        }
        val query = query(ex)
        val user = query["user_id"] ?: return 400 to JSONObject().put("error", "user_id required")
        query["app_id"]?.let { hostsByUser.getOrPut(user) { linkedSetOf() }.add(it) }
        return 200 to JSONObject().put("campaigns", JSONArray(campaigns.filter { it.optBoolean("active", true) }))
    }

    @Synchronized private fun apps(ex: HttpExchange): Pair<Int, JSONObject> {
        val query = query(ex)
        val user = query["user_id"] ?: return 400 to JSONObject().put("error", "user_id required")
        return 200 to JSONObject().put("apps", JSONArray(hostsByUser[user].orEmpty().filter { it != query["app_id"] }))
    }

    @Synchronized private fun user(ex: HttpExchange): Pair<Int, JSONObject> {
        val user = query(ex)["user_id"] ?: return 400 to JSONObject().put("error", "user_id required")
        // One tenth more per app the user has been rewarded for, at most double.
        return 200 to JSONObject().put("factor", minOf(2.0, 1.0 + 0.1 * rewardedApps[user].orEmpty().size))
    }

    @Synchronized private fun reward(ex: HttpExchange): Pair<Int, JSONObject> {
        if (ex.requestMethod != "POST") return 405 to JSONObject().put("error", "POST only")
        if (ex.requestHeaders.getFirst("Authorization").isNullOrEmpty()) return 401 to JSONObject().put("error", "no token")
        val request = JSONObject(body(ex))
        val user = request.getJSONObject("user").getString("user_id")
        val rewards = request.getJSONArray("rewards")
        val approved = linkedSetOf<String>()
        val blocked = linkedSetOf<String>()
        for (i in 0 until rewards.length()) {
            val reward = rewards.getJSONObject(i)
            val level = reward.getInt("level")
            // The campaign whose level has this number and whose time the app has reached.
            val campaign = campaigns.firstOrNull { c ->
                val levels = c.optJSONArray("reward_config") ?: JSONArray()
                var seconds = 0
                (0 until levels.length()).map { levels.getJSONObject(it) }.any { seconds += it.optInt("seconds"); it.optInt("level") == level && seconds <= reward.getInt("total_time") }
            }
            if (campaign == null || reward.getInt("total_points") < 0) {
                blocked.add(campaign?.getString("app_id") ?: "level:$level")
                continue
            }
            approved.add(campaign.getString("app_id"))
            rewardedApps.getOrPut(user) { linkedSetOf() }.add(campaign.getString("app_id"))
            points[user] = (points[user] ?: 0) + reward.getInt("total_points")
        }
        return 200 to JSONObject().put("approve_ids", JSONArray(approved)).put("blocked_ids", JSONArray(blocked))
    }

    private fun answer(ex: HttpExchange, handler: () -> Pair<Int, JSONObject>) {
        val (code, json) = try { handler() } catch (e: Exception) { 400 to JSONObject().put("error", e.toString()) }
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun body(ex: HttpExchange) = ex.requestBody.readBytes().decodeToString()

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
