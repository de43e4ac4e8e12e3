/*
 * Writes the flag into repository state through a StateUpdater built with the fixed argument 5.
 */
package app.dnd

import app.calendar.StateUpdater
import data.DataStore

suspend fun SettingsViewModel.storeFlag(enabled: Boolean) {
    (repository as DataStore).updateState(StateUpdater(5, enabled))
}
