package clock

/** The wall clock, which the app holds as ClockService. */
typealias TimeProvider = app.productivity.ClockService
