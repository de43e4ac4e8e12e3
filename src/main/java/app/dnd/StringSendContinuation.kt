/*
 * Sends the text to the store on the store's coroutine context, suspending until it completes.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.sendText(text: String) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.setText(text) }
}
