// Stand-in for minified p6.d_2 (kind 7), Coil's ImageLoader.Builder(context): b = application context,
// c = the loader options, d = the default request options.
package p6

import android.content.Context
import coil.request.DefaultRequestOptions

@Suppress("UNUSED_PARAMETER")
class d_2(context: Context, kind: Int) {
    @JvmField val b: Any = context.applicationContext
    @JvmField val c: Any = N2.c_2()
    @JvmField val d: Any = DefaultRequestOptions()
}
