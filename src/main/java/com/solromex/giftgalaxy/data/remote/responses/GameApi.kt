/*
 * Retrofit resolves this path against the client's base URL; the suspend call throws on network or
 * HTTP errors.
 */
package com.solromex.giftgalaxy.data.remote.responses

import retrofit2.http.GET

/** The game list (root base URL). */
interface GameApi {
    @GET("games")
    suspend fun getGames(): List<Game>
}
