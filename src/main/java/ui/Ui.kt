package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Renders composable content from a function that is called in compiled form (with an explicit composer). */
fun renderIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The status dialogs' dismiss request: they stay until the app is left. */
fun defaultAction(): () -> Unit = {}
