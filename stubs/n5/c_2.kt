// Stands for a Dagger Provider inside an obfuscated Google AAR (R8-minified n5.c_2): zza() = get().
package n5

fun interface c_2 {
    fun zza(): Any?
}
