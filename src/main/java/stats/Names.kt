package stats

/** The sessions screen's state and view model, as the statistics code names them. */
typealias SelectionState = app.calendar.UiState

typealias StatsViewModel = app.calendar.SessionViewModel
