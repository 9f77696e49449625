// Stand-in for w2.g_2, minified retrofit2.Retrofit.Builder (a merged class; the ctor Int is its id):
// e = baseUrl, c = addConverterFactory, h = client, g = build. BranchLambda reads the property c of the other
// class merged here, DataStore's SimpleActor (its message queue channel).
package w2

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Suppress("UNUSED_PARAMETER")
class g_2(id: Int) {
    private val builder = Retrofit.Builder()

    @JvmField var c: Any? = null

    fun e(baseUrl: String) = apply { builder.baseUrl(baseUrl) }

    fun c(factory: Converter.Factory) = apply { builder.addConverterFactory(factory) }

    fun h(client: OkHttpClient) = apply { builder.client(client) }

    fun g(): Retrofit = builder.build()
}
