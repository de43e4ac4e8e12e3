/*
 * Writes the flag into repository state through a StateUpdater built with the fixed argument 6.
 */
package app.dnd

import app.calendar.StateUpdater
import data.DataStore

suspend fun SettingsViewModel.storeBool(enabled: Boolean) {
    (repository as DataStore).updateState(StateUpdater(6, enabled))
}
