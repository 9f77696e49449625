/*
 * Drives the campaign SDK screen in stages. A saveable flag opens it, a usage-access check on
 * every resume stores its outcome in remembered state, and that outcome selects a placeholder, a
 * permission request or the campaign list dialog. The list's view model also starts a tracking run
 * on each resume.
 */
package ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.compose.content.BranchLambda
import app.permission.ui.DelegatingAction
import app.permission.ui.PermissionBody
import app.permission.ui.SkippableContent
import app.permission.ui.UsageAccessLauncher
import app.permission.ui.UsageState
import theme.SdkTheme

/**
 * Gives [content] (the home screen's App Prize card) the action that opens the campaign SDK's screen over the
 * current one.
 */
@Composable
fun AppsPrizeLauncher(navController: NavHostController, content: @Composable (open: () -> Unit) -> Unit) {
    // Saveable, so an open screen survives configuration changes; onClose sets it back to false.
    var open by rememberSaveable { mutableStateOf(false) }
    content { open = true }
    if (open) CampaignsScreen(navController) { open = false }
}

/**
 * The SDK's screen. Each time the app resumes (also on return from the settings) it records the usage-access state;
 * without access it asks for it, and once granted it lists the campaigns with their progress.
 */
@Composable
fun CampaignsScreen(navController: NavHostController, onClose: () -> Unit) {
    val context = LocalContext.current
    // Holds the last check outcome, of any type; the when below tells apart a UsageState, the
    // value true and anything else.
    val usage = remember { mutableStateOf<Any?>(null) }
    // Runs on every resume, so granting access in the settings and coming back updates the screen
    // without a restart.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { UsageAccessLauncher(context, usage, 0)() }
    // true: open the usage-access settings (again); false: close.
    val onResult: (Any?) -> Unit = { if (it == true) UsageAccessLauncher(context, usage, 1)() else DelegatingAction(onClose, 0)() }
    when (val state = usage.value) {
        is UsageState -> if (state.granted) CampaignList(navController, onClose) else PermissionBody(SdkTheme.Default, onResult, 0, 0)()
        // The settings could not be opened.
        true -> PermissionBody(SdkTheme.Default, onResult, 0, 1)()
        // Not checked yet, or the settings are open.
        else -> SkippableContent()
    }
}

@Composable
private fun CampaignList(navController: NavHostController, onClose: () -> Unit) {
    val appContext = LocalContext.current.applicationContext
    // Built with the application context, so the view model does not keep the activity; viewModel
    // keeps one instance for its owner across recompositions.
    val viewModel: ListViewModel = viewModel { ListViewModel(appContext) }
    // Refreshes on each resume, so returning from a campaign app starts a new tracking run.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    val state = viewModel.uiState.collectAsState()
    // usePlatformDefaultWidth false lets the full-size surface fill the screen, and dismissing the
    // dialog closes the whole screen.
    Dialog({ DelegatingAction(onClose, 0)() }, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            LazyColumn { BranchLambda(state, navController, viewModel, 1).invoke(z.f_2(this)) }
        }
    }
}
