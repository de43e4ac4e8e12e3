package app.settings

/** The pro state that billing reports. */
data class SettingsSource(val isPro: Boolean)

/** The main view model's calendar state, under the name that the billing query imports. */
typealias CalendarState = app.calendar.CalendarState
