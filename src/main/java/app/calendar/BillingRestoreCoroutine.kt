/*
 * Updates the owner's settings repository with a SettingsUpdater built from the source and 1,
 * where billingConnect passes 0.
 */
package app.calendar

import app.settings.SettingsRepositoryImpl
import app.settings.SettingsSource

suspend fun billingRestore(owner: SessionViewModel, source: SettingsSource) {
    (owner.settings as SettingsRepositoryImpl).update(SettingsUpdater(source, 1))
}
