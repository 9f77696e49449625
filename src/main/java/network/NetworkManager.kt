/*
 * request turns the URL, headers and method into one OkHttp call, enqueues it and returns at once;
 * the outcome reaches the caller only through the callback. resolve runs first, so the override
 * applies to every request.
 */
package network

import config.SdkConfig
import java.io.IOException
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The SDK's HTTP client. request() answers its callback, on OkHttp's thread, with a kotlin.Result holding the response
 * body, or the failure. When the system property giftgalaxy.api.url is set, it replaces the scheme, host and port of
 * every URL, keeping the path.
 */
class NetworkManager(val json: Json, val config: SdkConfig?) {
    private val client = OkHttpClient()

    /** method: 0 = GET, 1 = POST. */
    fun request(url: String, method: Int, body: String?, headers: Map<String, String>, callback: (Any?) -> Any?) {
        val builder = Request.Builder().url(resolve(url))
        for ((name, value) in headers) builder.header(name, value)
        // Any method value other than 1 sends a GET; a POST with a null body sends an empty JSON
        // body.
        if (method == 1) builder.post((body ?: "").toRequestBody("application/json".toMediaType())) else builder.get()
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(Result.failure<String>(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read; a 404 whose body is nope becomes
                // a failure with IOException("HTTP 404: nope").
                val result = response.use {
                    val text = it.body?.string().orEmpty()
                    if (it.isSuccessful) Result.success(text) else Result.failure(IOException("HTTP ${it.code}: $text"))
                }
                callback(result)
            }
        })
    }

    private fun resolve(url: String): String {
        // With the property unset, URLs pass through unchanged.
        val base = System.getProperty("giftgalaxy.api.url") ?: return url
        val target = base.toHttpUrl()
        // Only the scheme, host and port change; the path and query stay, so with a base of host h
        // and port 8080, /v1/x?a=1 goes to h:8080/v1/x?a=1. A malformed URL throws here, before
        // anything is enqueued.
        return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
    }
}
