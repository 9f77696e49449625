// Stands for androidx.work.impl.model (R8-minified): SystemIdInfo (d_2), its insertion adapter (b_2), the
// delete-by-work-spec statement (e_2) and WorkSpec (i, fields as R8 left them, enums as ints).
package y2

import b2.q_2
import b2.u_2

data class d_2(val workSpecId: String, val systemId: Int)

/** The int is R8's tag for the merged class. */
class b_2(db: q_2, tag: Int) : u_2(db) {
    override fun createQuery() = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    /** insert */
    fun m(info: d_2) {
        val s = a()
        try {
            s.j(1, info.workSpecId)
            s.statement.bindLong(2, info.systemId.toLong())
            s.statement.executeInsert()
        } finally {
            i(s)
        }
    }
}

class e_2(db: q_2, tag: Int) : u_2(db) {
    override fun createQuery() = "DELETE FROM SystemIdInfo where work_spec_id=?"
}

class i() {
    @JvmField var a: String = ""
    @JvmField var b = 1
    @JvmField var c: String = ""
    @JvmField var d: String? = null
    @JvmField var e: p2.h_2 = p2.h_2.c
    @JvmField var f: p2.h_2 = p2.h_2.c
    @JvmField var g = 0L
    @JvmField var h = 0L
    @JvmField var i_3 = 0L
    @JvmField var j: p2.c_2 = p2.c_2.i_3
    @JvmField var k = 0
    @JvmField var l = 1
    @JvmField var m = 30000L
    @JvmField var n = 0L
    @JvmField var o = 0L
    @JvmField var p = -1L
    @JvmField var q = false
    @JvmField var r = 1

    constructor(id: String, workerClassName: String) : this() {
        a = id
        c = workerClassName
    }
}
