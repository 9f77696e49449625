// Stands for Coil 2's memory-cache pieces: MemoryCache.Key/Value (the real public classes) and the internal
// StrongMemoryCache / WeakMemoryCache interfaces (coil.memory, internal there, so declared here).
package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

typealias CacheKey = MemoryCache.Key
typealias CachedImage = MemoryCache.Value

/** StrongMemoryCache: get, set, trimMemory. */
interface StrongCache {
    fun getBundleName(key: CacheKey): CachedImage?
    fun onBitmap(event: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
    fun onState(state: Int)
}

/** WeakMemoryCache.set(key, bitmap, extras, size). */
interface WeakCache {
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
