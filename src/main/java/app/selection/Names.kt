package app.selection

/** A value that a selection list hands to its callback. */
typealias SelectionValue = Any
