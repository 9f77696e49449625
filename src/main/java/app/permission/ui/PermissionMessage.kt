/*
 * Renders the text blocks of the usage-access dialog, choosing the string resource and the style
 * by kind.
 */
package app.permission.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solromex.giftgalaxy.R
import theme.SdkTheme
import typography.TextStyles.plainStyle
import typography.TextStyles.scaledSize
import typography.TextStyles.weightedStyle

internal class PermissionMessage(
    private val theme: SdkTheme,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() = when (kind) {
        // Kind 0 is the SemiBold title and kind 1 is the plain body. Any other kind shows the
        // campaigns title in SemiBold with a font size of scaledSize(20).
        0 -> Text(
            stringResource(R.string.usage_access_title),
            style = weightedStyle(theme.font, FontWeight.SemiBold),
        )
        1 -> Text(
            stringResource(R.string.usage_access_body),
            style = plainStyle(theme.font),
        )
        else -> Text(
            stringResource(R.string.campaigns_title),
            style = weightedStyle(theme.font, FontWeight.SemiBold),
            fontSize = scaledSize(20),
        )
    }
}
