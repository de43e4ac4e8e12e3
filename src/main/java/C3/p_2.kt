package C3

/** The label form's dialog closer: StateSetter kind 20. */
typealias p_2 = app.flow.StateSetter
