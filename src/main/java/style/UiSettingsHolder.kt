package style

import kotlinx.coroutines.flow.MutableStateFlow
import app.model.ModeSettings

/** Holds the UI settings; refresh() publishes the current ones to [state]. */
class UiSettingsHolder {
    var uiSettings: ModeSettings = ModeSettings()
    val state = MutableStateFlow(uiSettings)

    /**
     * Changes to uiSettings reach collectors of state only after refresh().
     */
    fun refresh() {
        state.value = uiSettings
    }
}
