package q3

/** The label form's view model and its state. */
typealias g = labels.LabelEditViewModel

typealias a = labels.LabelEditState
