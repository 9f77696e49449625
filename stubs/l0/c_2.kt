// Stands for androidx.room.util.CursorUtil (R8-minified l0.c_2); hands on to the real one.
package l0

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object c_2 {
    @JvmStatic fun v(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
