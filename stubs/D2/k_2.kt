// Stand-in for minified D2.k_2, Coil's internal RealImageLoader: Coil's ImageLoader built from these parts.
package D2

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import okhttp3.Call

/**
 * Unlike Coil's RealImageLoader, which keeps all of DefaultRequestOptions, only these defaults
 * pass on; its dispatchers, transition factory and placeholder, error and fallback images revert
 * to the Builder's own.
 */
class k_2(
    context: Context, options: N2.c_2, memoryCache: Lazy<*>, diskCache: Lazy<*>, callFactory: Lazy<*>,
    components: ComponentRegistry, defaults: DefaultRequestOptions,
) : ImageLoader by (
    ImageLoader.Builder(context)
        .memoryCache { memoryCache.value as MemoryCache? }
        .diskCache { diskCache.value as DiskCache? }
        .callFactory { callFactory.value as Call.Factory }
        .components(components)
        .precision(defaults.precision).bitmapConfig(defaults.bitmapConfig)
        .allowHardware(defaults.allowHardware).allowRgb565(defaults.allowRgb565)
        .memoryCachePolicy(defaults.memoryCachePolicy).diskCachePolicy(defaults.diskCachePolicy)
        .networkCachePolicy(defaults.networkCachePolicy)
        .addLastModifiedToFileCacheKey(options.addLastModifiedToFileCacheKey)
        .networkObserverEnabled(options.networkObserverEnabled)
        .respectCacheHeaders(options.respectCacheHeaders)
        .bitmapFactoryMaxParallelism(options.bitmapFactoryMaxParallelism)
        .build()
    )
