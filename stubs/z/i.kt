// Stand-in for R8-minified z.i: foundation's LazyLayoutItemProvider (experimental); c() = itemCount.
package z

interface i {
    fun c(): Int
}
