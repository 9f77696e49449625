// Stand-in for minified d1.a_2, AndroidX ColorUtils: a = TEMP_ARRAY.
package d1

object a_2 {
    @JvmField val a = ThreadLocal<DoubleArray>()
}
