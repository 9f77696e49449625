// Stands for R8-minified classes of package m5: DBUtil.query (b_2.w) and CornerRadius(x, y) packed into a Long (b_2.a) and the parts of a Dagger provider inside an
// obfuscated Google AAR (c_2 config, f_2 context module, e_2 the provided object, i its store).
package m5

import android.content.Context
import android.database.Cursor

object b_2 {
    @JvmStatic fun w(db: b2.q_2, query: b2.r_2): Cursor = db.db.query(query)

    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

class c_2

class i

class e_2(val store: i, val context: Context)

class f_2(@JvmField val a: Module) : n5.c_2 {
    class Module(@JvmField val a: Context?)
    override fun zza(): Any? = a.a
}
