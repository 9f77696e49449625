// Stands for R8's enum-unboxing utility: an unboxed enum is ordinal + 1 (0 is null).
package app.util

object EnumUtil {
    fun ordinal(unboxed: Int): Int = unboxed - 1
}
