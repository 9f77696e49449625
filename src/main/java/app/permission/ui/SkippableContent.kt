/*
 * A composable that emits nothing, for use where a content slot is required.
 */
package app.permission.ui

import androidx.compose.runtime.Composable

internal object SkippableContent {
    @Composable
    operator fun invoke() {
    }
}
