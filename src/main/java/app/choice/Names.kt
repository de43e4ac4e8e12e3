package app.choice

/** A value that a choice list hands to its callback. */
typealias ChoiceValue = Any
