package app.calendar

/** The sessions' view model, as the select-all action names it. */
typealias CalendarViewModel = SessionViewModel
