// Stand-in for W9.d_2, minified timber.log.Timber: the static field `a` (Timber.Forest) with a(msg) = Timber.d(msg).
package W9

import timber.log.Timber

class d_2 {
    fun a(message: String) = Timber.d(message)

    companion object {
        @JvmField
        val a = d_2()
    }
}
