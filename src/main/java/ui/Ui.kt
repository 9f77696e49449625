package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Renders composable content from a function that is called in compiled form (with an explicit composer). */
fun renderIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The status dialogs' dismiss request: they stay until the app is left. */
fun defaultAction(): () -> Unit = {}

/** A plain screen naming its route, for screens another issue fills. */
fun RoutePlaceholder(route: String, composer: Composer) = renderIn(composer) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(route) }
}
