// Stand-in for minified T.f_2, Compose's ComposableLambdaKt: `b` is composableLambda(composer, key, true, block).
// `run`/`call` hand a @Composable lambda the explicit composer, the way compiled code calls one (used by the
// other stand-ins to reach the served composables).
package T

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object f_2 {
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    fun run(composer: Composer, content: @Composable () -> Unit) = cast<(Composer, Int) -> Unit>(content)(composer, 0)

    fun <R> call(composer: Composer, content: @Composable () -> R): R = cast<(Composer, Int) -> R>(content)(composer, 0)

    /** An unchecked cast: a function-type `as` would check the arity, which composable lambdas misreport. */
    @Suppress("UNCHECKED_CAST")
    fun <R> cast(value: Any?): R = value as R
}
