/*
 * Applies an IntTransform of the index, with second argument 1, through the store's transform on
 * the store's context.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore

suspend fun SettingsViewModel.requestIndex(index: Int) {
    val dataStore = repository as DataStore
    withContext(dataStore.context) { dataStore.transform(IntTransform(index, 1)) }
}
