// Stands for androidx.room (R8-minified): RoomDatabase (q_2), SharedSQLiteStatement (u_2) and RoomSQLiteQuery (r_2),
// over a plain SupportSQLiteDatabase; only the members WorkManager's SystemIdInfo DAO calls.
package b2

import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean

open class q_2(@JvmField val db: SupportSQLiteDatabase) {
    /** assertNotMainThread */
    fun b() = check(Looper.getMainLooper()?.isCurrentThread != true) {
        "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
    }
    /**
     * Begins on the database directly, with no main-thread check or invalidation-tracker sync,
     * which RoomDatabase.beginTransaction runs first.
     */
    fun c() = db.beginTransaction()
    fun n() = db.setTransactionSuccessful()
    fun j() = db.endTransaction()
}

/** One compiled statement shared between uses; a second user meanwhile gets its own. */
abstract class u_2(@JvmField protected val database: q_2) {
    private val inUse = AtomicBoolean(false)
    private val shared by lazy { compile() }
    protected abstract fun createQuery(): String
    private fun compile() = g2.i(database.db.compileStatement(createQuery()))

    /** acquire */
    fun a(): g2.i {
        database.b()
        return if (inUse.compareAndSet(false, true)) shared else compile()
    }

    /** release */
    fun i(statement: g2.i) {
        if (statement === shared) inUse.set(false)
    }
}

class r_2 private constructor(override val sql: String, override val argCount: Int) : SupportSQLiteQuery {
    private val args = arrayOfNulls<String>(argCount)
    fun P(index: Int) { args[index - 1] = null }
    fun j(index: Int, value: String) { args[index - 1] = value }
    /** release: Room pools queries; nothing is pooled here. */
    fun v() {}
    /**
     * Binds each slot only as null or a string, where RoomSQLiteQuery also binds longs, doubles
     * and blobs.
     */
    override fun bindTo(statement: SupportSQLiteProgram) = args.forEachIndexed { i, a ->
        if (a == null) statement.bindNull(i + 1) else statement.bindString(i + 1, a)
    }

    companion object {
        /** acquire(sql, argCount), with the arguments in the callers' order */
        @JvmStatic fun h(argCount: Int, sql: String) = r_2(sql, argCount)
    }
}
