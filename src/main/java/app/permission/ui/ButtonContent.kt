package app.permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import F0.*
import androidx.compose.ui.text.font.FontWeight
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
            stringResource(2131951719),
            style = weightedStyle(state.font, FontWeight.o),
        )
        1 -> Text(
            stringResource(2131951718),
            style = weightedStyle(state.font, FontWeight.o),
        )
        // Kinds 2 and 3 use the plain style, while the others are weighted.
        2 -> Text(
            stringResource(2131951723),
            style = plainStyle(state.font),
        )
        3 -> Text(
            stringResource(2131951724),
            style = plainStyle(state.font),
        )
        else -> Text(
            stringResource(2131951718),
            style = weightedStyle(state.font, FontWeight.o),
        )
    }
}
