/*
 * Turns the Executor registered in a Firebase component container into a coroutine dispatcher. The
 * choice of Executor depends on an integer kind. create resolves the Executor bound to one of four
 * concurrency qualifier annotations and wraps it with asCoroutineDispatcher. The companion holds
 * the four kind codes and one shared factory per code.
 */
package app.executor

import com.google.firebase.annotations.concurrent.Background as BackgroundQualifier
import com.google.firebase.annotations.concurrent.Blocking as BlockingQualifier
import com.google.firebase.annotations.concurrent.Lightweight as LightweightQualifier
import com.google.firebase.annotations.concurrent.UiThread as UiQualifier
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * A class (lambda) that retrieves Executor objects and turn them into [CoroutineDispatcher]s.
 */
class ExecutorComponentFactory(
    val kind: Int
) : ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        // Kinds 0 to 2 pick the blocking, lightweight and background executors. Kind 3 and any
        // value outside 0..3 resolve the UI executor, so kind 7 gives the same result as UI.
        return when (kind) {
            BLOCKING -> container.get(Qualified(BlockingQualifier::class.java, Executor::class.java))
            LIGHTWEIGHT -> container.get(Qualified(LightweightQualifier::class.java, Executor::class.java))
            BACKGROUND -> container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
            UI -> container.get(Qualified(UiQualifier::class.java, Executor::class.java))
            else -> container.get(Qualified(UiQualifier::class.java, Executor::class.java))
        }.asCoroutineDispatcher()
    }

    companion object{
        const val BLOCKING = 0
        const val LIGHTWEIGHT = 1
        const val BACKGROUND = 2
        const val UI = 3

        @JvmField val BLOCKING_FACTORY = ExecutorComponentFactory(BLOCKING)
        @JvmField val LIGHTWEIGHT_FACTORY = ExecutorComponentFactory(LIGHTWEIGHT)
        @JvmField val BACKGROUND_FACTORY = ExecutorComponentFactory(BACKGROUND)
        @JvmField val UI_FACTORY = ExecutorComponentFactory(UI)
    }
}
