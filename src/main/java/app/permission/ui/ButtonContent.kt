package app.permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import F0.*
import androidx.compose.ui.text.font.FontWeight
import com.solromex.giftgalaxy.R
import theme.SdkTheme
import typography.TextStyles.plainStyle
import typography.TextStyles.weightedStyle

internal class ButtonContent(
    private val state: SdkTheme,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() = when (kind) {
        0 -> Text(
            stringResource(R.string.usage_access_confirm),
            style = weightedStyle(state.font, FontWeight.o),
        )
        1 -> Text(
            stringResource(R.string.usage_access_deny),
            style = weightedStyle(state.font, FontWeight.o),
        )
        // Kinds 2 and 3 use the plain style, while the others are weighted.
        2 -> Text(
            stringResource(R.string.usage_access_retry),
            style = plainStyle(state.font),
        )
        3 -> Text(
            stringResource(R.string.usage_access_close),
            style = plainStyle(state.font),
        )
        else -> Text(
            stringResource(R.string.usage_access_deny),
            style = weightedStyle(state.font, FontWeight.o),
        )
    }
}
