/*
 * Holds the two stops of the backdrop gradient; HomeMainScreen puts FirstGradientColor at the top
 * and SecondGradientColor at the bottom.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The two colours of the screens' vertical backdrop gradients (app.ui.theme calls them GradientPrimary/Secondary). */
val FirstGradientColor = Color(0xFFFFE7B3)
val SecondGradientColor = Color(0xFFB9E4FF)
