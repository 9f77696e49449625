package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of the bottom bar: its label, icon and the route it opens. */
data class MainItem(val title: String, val icon: ImageVector, val route: String)
