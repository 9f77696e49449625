package app.modifier

import androidx.compose.ui.Modifier

/** What a toggle row shows: its label and the modifier it is laid out with. */
class ToggleRow(val label: String, val modifier: Modifier = Modifier)
