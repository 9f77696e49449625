/*
 * Draws one bar entry per item, marks the one at selectedIndex, and navigates to an entry's route
 * when another entry is tapped. Navigator and each item are cast on use, so they must be a
 * NavHostController and a MainItem.
 */
package app.main

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.nav.MainItem

/**
 * The bottom bar: one entry per [menuItems] element (MainItem), [selectedIndex] marked; a tap on another entry opens
 * its route once, on top of home_screen. The last two parameters are the $changed/$default values left in the
 * caller's call; they carry nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MainScreen(modifier: Modifier, menuItems: List<Any>, selectedIndex: Int, navigator: Any, changed: Int, defaults: Int) {
    val navController = navigator as NavHostController
    NavigationBar(modifier) {
        menuItems.forEachIndexed { index, entry ->
            val item = entry as MainItem
            // Tapping the entry already selected does nothing.
            NavigationBarItem(
                selected = index == selectedIndex,
                onClick = {
                    if (index != selectedIndex) navController.navigate(item.route) {
                        // Everything above home_screen is popped before the push: with home_screen
                        // then route A on the stack, tapping B leaves home_screen then B.
                        // launchSingleTop stops a second copy of the top route.
                        popUpTo("home_screen")
                        launchSingleTop = true
                    }
                },
                icon = { Icon(item.icon, contentDescription = item.title) },
                label = { Text(item.title) }
            )
        }
    }
}
