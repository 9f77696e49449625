/*
 * Builds one of two dialog buttons as a ComposeHelpers.StyledSurface. Kind 0 is the confirm button
 * and any other kind is the deny button.
 */
package app.permission.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.executor.ComposeHelpers
import theme.SdkTheme

internal class PermissionDialogContent(
    private val theme: SdkTheme,
    private val confirm: (Boolean) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        // This branch reports true on click, uses the primary background color and takes its label
        // from ButtonContent kind 0. The else branch reports false, uses the secondary color and
        // takes its label from kind 1. Both branches use the theme text color for content.
        0 -> ComposeHelpers.StyledSurface(
            onClick = { this@PermissionDialogContent.confirm(true) },
            colors = ButtonDefaults.buttonColors(Color(theme.colors.primary), Color(theme.colors.text)),
            content = {
                with(ButtonContent(theme, 0)) { invoke() }
            },
        )
        else -> ComposeHelpers.StyledSurface(
            onClick = { this@PermissionDialogContent.confirm(false) },
            colors = ButtonDefaults.buttonColors(Color(theme.colors.secondary), Color(theme.colors.text)),
            content = {
                with(ButtonContent(theme, 1)) { invoke() }
            },
        )
    }
}
