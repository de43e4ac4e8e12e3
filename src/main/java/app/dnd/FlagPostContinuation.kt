/*
 * Posts the flag through the store on the store's coroutine context, suspending the caller
 * meanwhile.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.postFlag(enabled: Boolean) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.postFlag(enabled) }
}
