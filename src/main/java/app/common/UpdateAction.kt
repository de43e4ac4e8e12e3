package app.common

import app.calendar.CalendarState
import app.model.AppSettings

/** A change of the settings, picked by kind (4: the ids of a calendar state's entries become the selected ids). */
class UpdateAction(private val kind: Int, private val value: Any?) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings = when (kind) {
        // value must be a CalendarState or the cast throws; other kinds return settings unchanged.
        4 -> settings.copy(selectedIds = (value as CalendarState).entries.map { it.id })
        else -> settings
    }
}
