// Stand-in for minified N2.c_2, Coil's internal ImageLoaderOptions, with Coil's defaults.
package N2

class c_2(
    @JvmField val addLastModifiedToFileCacheKey: Boolean = true,
    @JvmField val networkObserverEnabled: Boolean = true,
    @JvmField val respectCacheHeaders: Boolean = true,
    @JvmField val bitmapFactoryMaxParallelism: Int = 4,
)
