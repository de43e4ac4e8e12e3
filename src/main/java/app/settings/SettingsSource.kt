package app.settings

/** The pro state that billing reports. */
data class SettingsSource(val isPro: Boolean)

/** The main view model's calendar state, as the settings code names it. */
typealias CalendarState = app.calendar.InitialStateFactory
