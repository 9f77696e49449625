/*
 * Sends every request of the shared client through one interceptor that can point it at another
 * server while the app runs, keeping the request's own path and query.
 */
package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The one OkHttpClient all Retrofit bases share. The base URLs keep their placeholder host; when the system property
 * `giftgalaxy.api.url` is set (e.g. `http://localhost:8080/`), each request goes to that server instead, keeping
 * its path (`/userdetail/status` stays under the property's path).
 */
object NetworkModule {
    const val API_URL_PROPERTY = "giftgalaxy.api.url"

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting or clearing it takes effect on the
            // next call without rebuilding the client; toHttpUrl throws on a value that is not a
            // valid http or https URL.
            val target = System.getProperty(API_URL_PROPERTY)?.toHttpUrl()
            if (target == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder()
                    .scheme(target.scheme).host(target.host).port(target.port)
                    .encodedPath(target.encodedPath.trimEnd('/') + request.url.encodedPath)
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()
}
