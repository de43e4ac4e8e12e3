package app.flow

import app.dnd.SettingsViewModel
import app.model.AppSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Stores each collected value in a view model, picked by kind (24: the settings screen's settings). */
class SettingsCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only kind 24 stores the value; any other kind drops it.
        when (kind) {
            // update retries the copy if the state changes at the same time, and loading ends with
            // the first value.
            24 -> (target as SettingsViewModel).uiState.update { it.copy(isLoading = false, settings = value as AppSettings) }
        }
    }
}
