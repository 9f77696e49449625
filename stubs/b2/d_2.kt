// Stand-in for b2.d_2, minified androidx.room.Room: a(context, class, name) = databaseBuilder, and b() = build().
package b2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object d_2 {
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}

fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()
