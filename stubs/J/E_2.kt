// Stand-in for minified J.E_2, Material3's private FadeInFadeOutState: current key, animation items, and the
// recompose scope to invalidate when an item has faded out.
package J

class E_2<T> {
    @JvmField var a: Any? = null
    @JvmField var b: ArrayList<Any?> = ArrayList()
    @JvmField var c: Any? = null
}
