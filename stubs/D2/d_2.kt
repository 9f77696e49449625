// Stand-in for minified D2.d_2: ImageLoader.Builder's lazy initialisers, kind 0 the memory cache and kind 1
// the disk cache (Coil's defaults: image_cache in the cache directory).
package D2

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

class d_2(private val builder: p6.d_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = builder.b as Context
        return if (kind == 0) MemoryCache.Builder(context).build()
        else DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    }
}
