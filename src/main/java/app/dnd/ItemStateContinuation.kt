/*
 * Writes the flag into repository state through a StateUpdater built with the fixed argument 4.
 */
package app.dnd

import app.calendar.StateUpdater
import data.DataStore

suspend fun SettingsViewModel.updateItemState(enabled: Boolean) {
    (repository as DataStore).updateState(StateUpdater(4, enabled))
}
