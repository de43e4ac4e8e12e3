/*
 * Sends the index through the store on the store's context, suspending until the send completes.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.sendIndex(index: Int) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.sendIndex(index) }
}
