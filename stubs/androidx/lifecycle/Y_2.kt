// Stand-in for R8's androidx.lifecycle.Y_2 (LifecycleOwnerKt).
package androidx.lifecycle

object Y_2 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
