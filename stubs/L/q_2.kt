// Stand-in for minified L.q_2 (R8-merged SnapshotStateKt/EffectsKt/Updater/ComposablesKt members), each
// handing on to the Composer the way the real inline function does.
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.InternalComposeApi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object q_2 {
    /** rememberUpdatedState(value) */
    fun O(value: Any?, composer: Composer): State<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as MutableState<Any?>).apply { this.value = value }
    }

    /** LaunchedEffect(key) { block }: the effect is remembered keyed on key. */
    fun d(composer: Composer, block: Any, key: Any?) {
        val context = composer.applyCoroutineContext
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(P_2(context, block as Function2<Any?, Any?, Any?>))
        }
    }

    /** Updater.set(value, block) */
    fun S(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** invalidApplier() */
    fun F(): Nothing = error("Invalid applier")
}
