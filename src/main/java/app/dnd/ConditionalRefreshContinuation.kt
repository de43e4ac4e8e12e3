/*
 * Saves the vibrate setting on the store's context. Only when it is enabled does it read the
 * current settings once, and possibly start observing changes.
 */
package app.dnd

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.conditionalRefresh(enabled: Boolean) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.setVibrate(enabled) }
    if (!enabled) return
    val current = (repository as DataStore).settings.first()
    // The launch is not awaited, so observation continues in viewModelScope after this function
    // returns.
    if (current.refreshRequired) viewModelScope.launch { observeSettingsChanges() }
}
