// Stand-ins for R8's androidx.lifecycle.Y_2 (LifecycleOwnerKt) and LifecycleCoroutineScope (LifecycleCoroutineScope).
package androidx.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope


object Y_2 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
