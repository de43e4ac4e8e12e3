/*
 * Calls setEnabled(true) on the owner's settings repository after casting it to
 * SettingsRepositoryImpl.
 */
package app.calendar

import app.settings.SettingsRepositoryImpl

suspend fun AlarmCoroutine(owner: SessionViewModel) {
    (owner.settings as SettingsRepositoryImpl).setEnabled(true)
}
