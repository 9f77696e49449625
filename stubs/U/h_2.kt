// Stand-in for R8-minified U.h_2: runtime-saveable's private SaveableStateHolderImpl; a = savedStates,
// b = registryHolders (key to U.f_2).
package U

class h_2(
    @JvmField val a: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf(),
    @JvmField val b: MutableMap<Any?, f_2> = mutableMapOf()
)
