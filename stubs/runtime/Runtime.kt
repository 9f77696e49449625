// Stand-ins for invented names of Compose runtime pieces used by app/nav: updateChangedFlags (compose-runtime's
// @PublishedApi internal function, same bit rule) and ValueHolder (the type slot of a navigation argument builder).
package runtime

/** Turns the "same" bits of a $changed value into "unknown" for a restarted call, as the runtime does. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and -0x36db6db7) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

/** The NavType slot of an argument under construction; null means not set. */
class ValueHolder {
    var value: Any? = null
}
