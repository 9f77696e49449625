// Stand-in for minified D2.e_2: `a` is ImageLoader.Builder's call factory initialiser { OkHttpClient() }.
package D2

import okhttp3.OkHttpClient

object e_2 {
    @JvmField val a: () -> Any? = { OkHttpClient() }
}
