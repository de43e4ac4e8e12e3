/*
 * Maps true to GRANTED and false to DENIED, then writes that permission state on the store's
 * context.
 */
package app.dnd

import kotlinx.coroutines.withContext
import data.DataStore
import data.PermissionState

suspend fun SettingsViewModel.updatePermissionState(enabled: Boolean) {
    val dataStore = repository as DataStore
    val state = if (enabled) PermissionState.GRANTED else PermissionState.DENIED
    withContext(dataStore.context) { dataStore.setPermissionState(state) }
}
