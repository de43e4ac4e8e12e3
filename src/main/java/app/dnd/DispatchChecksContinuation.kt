/*
 * Runs the store's state observation on the store's own context and suspends until it finishes.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.observeSettingsChanges() {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.observeState() }
}
