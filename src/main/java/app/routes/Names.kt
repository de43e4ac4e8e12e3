package app.routes

/** The timer, the start destination. */
typealias StartRoute = u3.z_2

/** The pro upgrade's screen. */
typealias DetailRoute = d3.ProRoute
