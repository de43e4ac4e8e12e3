/*
 * Updates the owner's settings repository with UpdateAction(4, calendar); the cast fails unless
 * the repository is SettingsRepositoryImpl.
 */
package app.calendar

import app.common.UpdateAction
import app.settings.CalendarState
import app.settings.SettingsRepositoryImpl

suspend fun LifecycleCoroutine(owner: SessionViewModel, calendar: CalendarState) {
    (owner.settings as SettingsRepositoryImpl).update(UpdateAction(4, calendar))
}
