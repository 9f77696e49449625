// Stand-in for R8-minified s0.W_2: a class whose static N is handed to a result callback by BooleanCallbackAction's
// other kinds; its original (a constant of an unrelated merged lambda) is unknown, so N is a plain marker value.
package s0

object W_2 {
    @JvmField
    val N: Any = Unit
}
