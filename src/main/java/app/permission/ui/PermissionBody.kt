/*
 * Renders the dialog body through UiUtils: kind 0 shows licenseDialog and any other kind
 * htmlTextView. Both receive the theme, the result callback and the flags with bit 0 forced on.
 */
package app.permission.ui

import androidx.compose.runtime.Composable
import app.ui.helpers2.UiUtils
import theme.SdkTheme

internal class PermissionBody(
    private val theme: SdkTheme,
    private val onResult: (Any?) -> Unit,
    private val flags: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        0 -> UiUtils.licenseDialog(theme, onResult, flags or 1)
        else -> UiUtils.htmlTextView(theme, onResult, flags or 1)
    }
}
