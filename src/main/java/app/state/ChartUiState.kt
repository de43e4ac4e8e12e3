package app.state

/** The main view model's state as the chart reads it. */
typealias ChartUiState = app.calendar.InitialStateFactory
