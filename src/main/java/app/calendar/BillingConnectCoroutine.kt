/*
 * Updates the owner's settings repository with a SettingsUpdater built from the source and 0.
 */
package app.calendar

import app.settings.SettingsRepositoryImpl
import app.settings.SettingsSource

suspend fun billingConnect(owner: SessionViewModel, source: SettingsSource) {
    (owner.settings as SettingsRepositoryImpl).update(SettingsUpdater(source, 0))
}
