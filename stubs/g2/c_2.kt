// Stand-in for minified g2.c_2, FrameworkSQLiteOpenHelper's DBRefHolder: `a` is the cached database wrapper.
package g2

class c_2(@JvmField var a: b_2? = null)
