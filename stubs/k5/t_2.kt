// Stand-in for minified k5.t_2: R8's API 29 outline of AppOpsManager.unsafeCheckOpNoThrow(get usage stats).
package k5

import android.app.AppOpsManager

object t_2 {
    fun b(appOps: AppOpsManager, uid: Int, packageName: String): Int =
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
}
