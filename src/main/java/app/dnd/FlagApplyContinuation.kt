/*
 * Hands the flag to the store's applyFlag on the store's context. The cast throws if repository is
 * not a DataStore.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.applyFlag(enabled: Boolean) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.applyFlag(enabled) }
}
