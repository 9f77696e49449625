// Stand-in for Compose's internal ComposableLambdaImpl constructor: the public composableLambdaInstance factory.
package composition

import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("FunctionName")
fun ComposableLambda(key: Int, tracked: Boolean, block: Any): RuntimeComposableLambda =
    composableLambdaInstance(key, tracked, block)
