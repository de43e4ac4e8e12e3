package n3

/** The label that the label form edits. */
typealias a = model.Profile
