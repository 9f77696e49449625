// Stands for androidx.sqlite's SupportSQLiteStatement (R8-minified g2.i): bindNull, bindString, executeUpdateDelete.
package g2

import androidx.sqlite.db.SupportSQLiteStatement

class i(@JvmField val statement: SupportSQLiteStatement) {
    fun P(index: Int) = statement.bindNull(index)
    fun j(index: Int, value: String) = statement.bindString(index, value)
    fun g(): Int = statement.executeUpdateDelete()
}
