// Stands for Compose runtime names: the empty composition-local map (PersistentLocalValueMap.EMPTY; the persistent
// one is internal, CompositionLocalMap.Empty is its public face) and a composable content lambda (ContentLambda).
package app.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap

object PersistentLocalValueMap {
    val EMPTY: CompositionLocalMap = CompositionLocalMap.Empty
}

typealias ContentLambda = @Composable () -> Unit
