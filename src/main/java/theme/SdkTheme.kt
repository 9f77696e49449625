/*
 * Pairs the SDK font, handed to the superclass, with a set of button colours; Default supplies
 * sans-serif and fixed ARGB values.
 */
package theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The campaign SDK's look: its font and its colour palette (ARGB). The campaign card reads the font as `b`
 * (a3.c_2), the permission dialog as [font].
 */
class SdkTheme(font: FontFamily, val colors: Colors) : a3.c_2(font) {
    /** primary: confirming button, secondary: other button, text: text on both. */
    class Colors(val primary: Long, val secondary: Long, val text: Long)

    /**
     * Reads the superclass field b, so both names always return the same font.
     */
    val font: FontFamily get() = b

    companion object {
        val Default = SdkTheme(FontFamily.SansSerif, Colors(0xFF3F51B5, 0xFF9E9E9E, 0xFFFFFFFF))
    }
}
