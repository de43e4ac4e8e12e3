package style

import kotlinx.coroutines.flow.MutableStateFlow
import settings.UiSettings

/** Holds the UI settings; refresh() publishes the current ones to [state]. */
class UiSettingsHolder {
    var uiSettings: UiSettings = UiSettings()
    val state = MutableStateFlow(uiSettings)

    fun refresh() {
        state.value = uiSettings
    }
}
