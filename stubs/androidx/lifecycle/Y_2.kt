// Stand-ins for R8's androidx.lifecycle.Y_2 (LifecycleOwnerKt) and s_2 (LifecycleCoroutineScope).
package androidx.lifecycle

typealias s_2 = LifecycleCoroutineScope

object Y_2 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun i(owner: LifecycleOwner): s_2 = owner.lifecycleScope
}
