/*
 * Writes an IntTransform of the index, with second argument 0, through updateState on the caller's
 * context.
 */
package app.dnd

import data.DataStore

suspend fun SettingsViewModel.sendIndexAlt(index: Int) {
    (repository as DataStore).updateState(IntTransform(index, 0))
}
