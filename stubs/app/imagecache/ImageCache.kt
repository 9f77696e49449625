// Stands for Coil 2's memory-cache pieces: MemoryCache.Key/Value (the real public classes) and the internal
// StrongMemoryCache / WeakMemoryCache interfaces (coil.memory, internal there, so declared here).
package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** StrongMemoryCache: get, set, trimMemory. */
interface StrongCache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>)
    fun trimMemory(level: Int)
}

/** WeakMemoryCache.set(key, bitmap, extras, size). */
interface WeakCache {
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
