// Stand-in for R8-minified U.f_2: SaveableStateHolderImpl.RegistryHolder, holding the real SaveableStateRegistry of
// one key; saveTo(map) stores its values under the key, or removes the key when there are none.
package U

import androidx.compose.runtime.saveable.SaveableStateRegistry

class f_2(@JvmField val key: Any?, @JvmField val registry: SaveableStateRegistry) {
    /**
     * This always saves, whereas the library's holder skips saving once removeState has cleared
     * its shouldSave flag.
     */
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}
