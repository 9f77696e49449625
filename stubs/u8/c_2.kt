// Stands for RxJava 2's io.reactivex.functions.Function (R8-minified u8.c_2).
package u8

fun interface c_2 {
    fun apply(value: Any?): Any?
}
