/*
 * Renders a usage-access button label as Text inside a RowScope, so it can be a button's content.
 * The kind picks both the string resource and the text style.
 */
package app.permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.solromex.giftgalaxy.R
import theme.SdkTheme
import typography.TextStyles.plainStyle
import typography.TextStyles.weightedStyle

internal class ButtonContent(
    private val theme: SdkTheme,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() = when (kind) {
        0 -> Text(
            stringResource(R.string.usage_access_confirm),
            style = weightedStyle(theme.font, FontWeight.SemiBold),
        )
        1 -> Text(
            stringResource(R.string.usage_access_deny),
            style = weightedStyle(theme.font, FontWeight.SemiBold),
        )
        2 -> Text(
            stringResource(R.string.usage_access_retry),
            style = plainStyle(theme.font),
        )
        3 -> Text(
            stringResource(R.string.usage_access_close),
            style = plainStyle(theme.font),
        )
        else -> Text(
            stringResource(R.string.usage_access_deny),
            style = weightedStyle(theme.font, FontWeight.SemiBold),
        )
    }
}
