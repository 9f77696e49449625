// Stand-in for U9.a_2, the minified Retrofit converter factory: c() = GsonConverterFactory.create().
package U9

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object a_2 {
    @JvmStatic
    fun c(): Converter.Factory = GsonConverterFactory.create()
}
