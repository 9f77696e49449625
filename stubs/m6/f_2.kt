// Stands for an unidentified library class (R8-minified m6.f_2) that keeps listener sets by key in field b.
package m6

class f_2 {
    @JvmField val b: MutableMap<String, MutableSet<k6.d_2>> = HashMap()
}
