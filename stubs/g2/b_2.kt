// Stand-in for minified g2.b_2, androidx.sqlite's FrameworkSQLiteDatabase (`a` = the wrapped database); it
// hands every call on to the served FrameworkSQLiteDatabase, whose class is internal to Kotlin callers.
package g2

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class b_2(@JvmField val a: SQLiteDatabase) : SupportSQLiteDatabase by Class
    .forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
    .getConstructor(SQLiteDatabase::class.java).newInstance(a) as SupportSQLiteDatabase
