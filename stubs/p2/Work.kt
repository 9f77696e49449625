// Stands for androidx.work public classes (R8-minified, fields as R8 left them): OneTimeWorkRequest (t_2),
// Constraints (c_2), ContentUriTriggers (e_2) and Data (h_2).
package p2

import java.util.UUID

class t_2 {
    @JvmField var a: UUID? = null
    @JvmField var b: y2.i? = null
    @JvmField var c: Set<String> = emptySet()
}

/** The int is R8's tag for the merged class. */
class c_2(tag: Int) {
    @JvmField var a = 1
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var e = false
    @JvmField var f = -1L
    @JvmField var g = -1L
    @JvmField var h = e_2()

    companion object {
        /** NONE */
        @JvmField val i_3 = c_2(0)
    }
}

class e_2 {
    @JvmField val a: MutableSet<Any> = LinkedHashSet()
}

class h_2 private constructor(@JvmField val values: Map<String, Any?>) {
    constructor(other: h_2) : this(HashMap(other.values))

    companion object {
        /** EMPTY */
        @JvmField val c = h_2(emptyMap())
    }
}
