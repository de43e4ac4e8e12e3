package main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts with the settings not loaded, the profiles loading and colour 0.
 */
data class MainUiState(val settingsLoaded: Boolean = false, val isLoadingProfiles: Boolean = true, val categoryTextColor: Int = 0)

/** The timer screen's view model: whether the settings are loaded, and the label's colour. */
class MainViewModel : ViewModel() {
    val uiState = MutableStateFlow(MainUiState())
}
