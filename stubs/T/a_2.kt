// Stand-in for R8-minified T.a_2: androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block).
package T

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun a_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
