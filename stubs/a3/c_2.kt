// Stand-in for minified a3.c_2, the app's style holder (theme.SdkTheme in the source form): `b` is its font.
package a3

import androidx.compose.ui.text.font.FontFamily

open class c_2(@JvmField val b: FontFamily = FontFamily.Default)
