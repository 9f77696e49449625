// Stands for an R8 static bucket; j() is OMID's error logger.
package android.support.v4.media.session

import android.util.Log

object a_2 {
    fun j(message: String, e: Exception) {
        Log.e("OMIDLIB", message, e)
    }
}
