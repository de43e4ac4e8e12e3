/*
 * Passes the flag to the store's dispatchFlag after switching to the store's context. The caller
 * stays suspended until it completes.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.dispatchFlag(enabled: Boolean) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.dispatchFlag(enabled) }
}
