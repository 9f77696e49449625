package ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// Minimal holders for BranchLambda case 1 (the app list screen's content); the screen itself is issue 11's.

/** What the list screen shows. */
data class ListUiState(val items: List<*> = emptyList<Any?>())

/** The list screen's ViewModel: holds its UI state. */
class ListViewModel : ViewModel() {
    val uiState = MutableStateFlow(ListUiState())
}
