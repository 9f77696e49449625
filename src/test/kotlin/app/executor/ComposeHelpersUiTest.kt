/*
 * Runs the ComposeHelpers composables under Robolectric with a compose test rule. Each test sets
 * its content once, finds nodes by text, click action or text input, acts on them, and then checks
 * the callbacks' side effects inside runOnIdle, after recomposition and pending effects have
 * settled. One test takes manual control of the main clock to time a snackbar. Another pushes new
 * values into a StateFlow and expects the collected state to follow.
 */
package app.executor

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.campaign.AppCampaign
import app.campaign.AppRewardItem
import app.campaign.RewardConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersUiTest {
    /**
     * The rule owns the composition host and accepts one setContent per test, so each test builds
     * all of its UI in a single block.
     */
    @get:Rule val rule = createComposeRule()

    @Test fun styledSurfaceIsAButtonThatReachesOnClick() {
        var clicks = 0
        rule.setContent {
            ComposeHelpers.StyledSurface(onClick = { clicks++ }, colors = ButtonDefaults.buttonColors(Color.Blue, Color.White), content = { Text("Allow") })
        }
        rule.onNodeWithText("Allow").performClick()
        // runOnIdle reads the counter only after the UI is idle, so the click callback has run,
        // and one click must give exactly one call.
        rule.runOnIdle { assertEquals(1, clicks) }
    }

    @Test fun confirmationDialogShowsTitleAndConfirmsTheThreeTexts() {
        var confirmed: List<String>? = null
        var dismissed = false
        rule.setContent {
            ComposeHelpers.ConfirmationDialog(
                onDismiss = { dismissed = true },
                onConfirm = { a: String, b: String, c: String -> confirmed = listOf(a, b, c) },
                title = "PromoCode", text = "none",
            )
        }
        rule.onNodeWithText("PromoCode").assertExists()
        rule.onNodeWithText("none").assertExists()
        // hasSetTextAction matches the editable fields and index 0 is the first of them. Only that
        // field gets input, which is why the expected list is GIFT10 followed by two empty
        // strings.
        rule.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[0].performTextInput("GIFT10")
        rule.onNodeWithText("Confirm").performClick()
        rule.runOnIdle { assertEquals(listOf("GIFT10", "", ""), confirmed) }
        // Confirming does not remove the dialog: Cancel is still found afterwards, and clicking it
        // must reach onDismiss.
        rule.onNodeWithText("Cancel").performClick()
        rule.runOnIdle { assertEquals(true, dismissed) }
    }

    @Test fun bannerImageShowsTheSnackbarUntilItsDurationEnds() {
        val host = SnackbarHostState()
        // With autoAdvance off, frames and effects move only when the test advances the clock, so
        // the snackbar is checked at chosen instants.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            val scope = rememberCoroutineScope()
            ComposeHelpers.bannerImage(host)
            // The Unit key runs the effect once, on first composition, so the message is queued a
            // single time.
            androidx.compose.runtime.LaunchedEffect(Unit) { scope.launch { host.showSnackbar("Code applied") } }
        }
        // showSnackbar without a duration uses the short default. 500 ms in, the text is on
        // screen; after another 5000 ms, 5.5 s in total, no node with it may remain.
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Code applied").assertExists()
        rule.mainClock.advanceTimeBy(5000)
        rule.onAllNodesWithText("Code applied").assertCountEquals(0)
    }

    @Test fun mediaItemCardShowsProgressAndReward() {
        // The expected texts follow from these numbers: 180 is 60 + 120, the second values of both
        // levels. 60 is that of the level before the current one, and 2 min matches the current
        // level's 120.
        val levels = listOf(RewardConfig(1, 60, 10), RewardConfig(2, 120, 20))
        val campaign = AppCampaign(1, "com.game", "Star Game", rewardConfigs = levels)
        campaign.currentReward = AppRewardItem(1, "com.game", 0, 0, 0).apply { reward = levels[1] }
        var played = 0
        rule.setContent {
            ComposeHelpers.MediaItemCard(0, currentComposer, a3.c_2(), campaign, listOf(Color.Blue, Color.Red), {}, { played++ })
        }
        rule.onNodeWithText("Star Game").assertExists()
        rule.onNodeWithText("60 of 180").assertExists()
        rule.onNodeWithText("2 min").assertExists()
        // Index 1 picks the second clickable node, which must call the last lambda exactly once.
        rule.onAllNodes(hasClickAction())[1].performClick()
        rule.runOnIdle { assertEquals(1, played) }
    }

    @Test fun mainScreenCardAndCloseableDialog() {
        var closed = false
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        rule.setContent {
            // MainScreen receives the application context and a bare ViewModel subclass.
            ComposeHelpers.MainScreen(context, object : ViewModel() {}, currentComposer, 0)
            ComposeHelpers.CloseableDialog(a3.c_2(), { closed = true }, currentComposer, 0)
        }
        // MainScreen is composed first, so its card is the first clickable node, and it must be
        // exactly 100 dp tall.
        rule.onAllNodes(hasClickAction())[0].assertHeightIsEqualTo(100.dp)
        rule.onNodeWithText("Close").performClick()
        rule.runOnIdle { assertEquals(true, closed) }
    }

    @Test fun collectAsStateWithLifecycleFollowsTheFlow() {
        val flow = MutableStateFlow<Any?>("first")
        rule.setContent {
            // Inside with(ComposeHelpers), collectAsStateWithLifecycle resolves as a member
            // extension on what n9.V_2 returns for the flow.
            val state = with(ComposeHelpers) { n9.V_2(flow).collectAsStateWithLifecycle(currentComposer) }
            Text(state.value as String)
        }
        rule.onNodeWithText("first").assertExists()
        // Finder calls wait for the UI to be idle, so the recomposed text is found without an
        // explicit wait.
        flow.value = "second"
        rule.onNodeWithText("second").assertExists()
    }
}
