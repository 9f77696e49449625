/*
 * Checks two composable entry points under Robolectric by calling them directly with
 * currentComposer and a flags argument of 0, then driving what they render through the compose
 * test rule. One test flips a switch and records which callback fires. The other invokes a text
 * lambda and counts its clicks.
 */
package app.ui

import android.graphics.Typeface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import app.composables.ComposableHelper
import app.modifier.ToggleRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestartLambdaTest {
    @get:Rule val rule = createComposeRule()

    /**
     * The switch starts off. Each click flips it, and the list must end as exactly "on" then
     * "off", so neither callback may fire during composition or twice for one click.
     */
    @Test fun toggleContentIsRunAgainThroughItsLambdaWhenSwitched() {
        val calls = mutableListOf<String>()
        rule.setContent {
            ComposableHelper.ToggleContent(false, { calls += "on" }, { calls += "off" }, ToggleRow("Alerts"),
                currentComposer, 0)
        }
        rule.onNodeWithText("Alerts").assertExists()
        val switch = rule.onNode(isToggleable())
        switch.assertIsOff()
        switch.performClick()
        switch.assertIsOn()
        switch.performClick()
        switch.assertIsOff()
        assertEquals(listOf("on", "off"), calls)
    }

    @Test fun typefaceLambdaRendersItsTextWithTheCapturedArguments() {
        var clicks = 0
        rule.setContent {
            // Colors go in as the Long form of Color's packed ULong value. The returned lambda is
            // invoked inside setContent, so its text is composed from the captured arguments, and
            // one click must reach onClick exactly once.
            TypefaceContentLambda(true, Color.Black.value.toLong(), Color.Red.value.toLong(), TextStyle.Default, "Bonus",
                Typeface.DEFAULT, { clicks++ }, 0, 0).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Bonus").performClick()
        assertEquals(1, clicks)
    }
}
